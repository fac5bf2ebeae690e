package model;

/** Why stored log events were dropped: the reasons of metrics.DropReason that the event log's cleaner records. */
public final class DropReason {
    public static final metrics.DropReason MESSAGE_TOO_OLD = metrics.DropReason.MESSAGE_TOO_OLD;
    public static final metrics.DropReason MAX_RETRIES_REACHED = metrics.DropReason.MAX_RETRIES_REACHED;

    private DropReason() {
    }
}
