package androidx.lifecycle;

/**
 * The process lifecycle owner under its shortened name: q counts started activities, y resumed
 * ones; z and A record that pause and stop were sent; C is its lifecycle registry and F the one
 * instance of the process.
 */
public final class l0_2 implements LifecycleOwner {

    public static final l0_2 F = new l0_2();

    public int q;
    public int y;
    public boolean z = true;
    public boolean A = true;
    public final Registry C = new Registry(this);

    @Override
    public Lifecycle getLifecycle() {
        return C;
    }

    /** LifecycleRegistry whose e hands an event on. */
    public static final class Registry extends LifecycleRegistry {

        public Registry(LifecycleOwner owner) {
            super(owner);
        }

        /** handleLifecycleEvent. */
        public final void e(m_2 event) {
            handleLifecycleEvent(event.toEvent());
        }
    }
}
