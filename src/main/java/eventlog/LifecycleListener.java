package eventlog;

/** Told the result of a request (such as a permission request). */
public interface LifecycleListener {
    void onResult(Object result);
}
