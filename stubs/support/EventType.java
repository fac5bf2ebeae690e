// Stand-in for ML Kit's logged event types (ML Kit is not served).
package support;

/** What a logged ML Kit event reports. */
public enum EventType {
    UNKNOWN_EVENT,
    REMOTE_MODEL_IS_DOWNLOADED
}
