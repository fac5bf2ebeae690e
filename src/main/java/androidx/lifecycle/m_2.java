package androidx.lifecycle;

/** Lifecycle.Event under its shortened name. */
public enum m_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The real Lifecycle.Event of the same name. */
    public final Lifecycle.Event toEvent() {
        return Lifecycle.Event.valueOf(name());
    }
}
