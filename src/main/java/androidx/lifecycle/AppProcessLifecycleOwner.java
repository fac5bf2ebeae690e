package androidx.lifecycle;

/**
 * The process lifecycle owner: startedCount counts started activities, resumedCount resumed ones;
 * pauseSent and stopSent record that pause and stop were sent; registry is its lifecycle registry
 * and INSTANCE the one instance of the process.
 */
public final class AppProcessLifecycleOwner implements LifecycleOwner {

    public static final AppProcessLifecycleOwner INSTANCE = new AppProcessLifecycleOwner();

    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
