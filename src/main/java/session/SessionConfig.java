package session;

/**
 * Session limits: how many custom attributes and how many logged exceptions a session keeps.
 */
public final class SessionConfig {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
