package app.events;

/** A shared event slot identified by its kind. */
public final class EventHolder {
    public final int kind;

    public EventHolder(int kind) {
        this.kind = kind;
    }
}
