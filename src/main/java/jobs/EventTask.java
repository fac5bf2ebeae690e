package jobs;

/**
 * Sends one ML kit usage event with the client's info. There is no usage-logging service to send
 * to, so running it records nothing.
 */
public final class EventTask implements Runnable {

    public final Object clientInfo;
    public final Object event;
    public final Object eventType;
    public final String language;
    public final int kind;
    public final int flags;

    public EventTask(Object clientInfo, Object event, Object eventType, String language, int kind, int flags) {
        this.clientInfo = clientInfo;
        this.event = event;
        this.eventType = eventType;
        this.language = language;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void run() {
    }
}
