package app.transport.runtime;

/** A count of events of one transport dropped for one reason. */
public final class DroppedEvent {

    public final long count;
    public final String transportName;
    public final Object reason;

    public DroppedEvent(long count, String transportName, Object reason) {
        this.count = count;
        this.transportName = transportName;
        this.reason = reason;
    }
}
