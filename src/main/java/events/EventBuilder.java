package events;

/** Collects the parts of a logged ML event of one kind: here its model information. */
public class EventBuilder {
    public final int kind;
    public Object modelInfo;

    public EventBuilder(int kind) {
        this.kind = kind;
    }
}
