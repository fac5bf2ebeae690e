package lifecycle;

/** Receives the outcome of an asynchronous request, such as a permission answer (a Boolean). */
public interface LifecycleListener {

    void onResult(Object result);
}
