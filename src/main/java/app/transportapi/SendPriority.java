package app.transportapi;

/** How urgently queued events are uploaded. */
public enum SendPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
