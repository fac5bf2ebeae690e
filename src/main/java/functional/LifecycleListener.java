package functional;

/** Marks a listener of a component's lifecycle; the callbacks come from the listener's other roles. */
public interface LifecycleListener {
}
