package common;

/** The event-stats row an event log query fills; it carries nothing the callers read. */
public final class ItemViewBinding {
}
