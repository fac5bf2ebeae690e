package androidx.emoji2.text;

/**
 * A task's state under its shortened name: y is its lock, q whether it is complete, z its
 * listener dispatcher; i tells success, b gives the failure, c the result, m flushes listeners.
 */
public class s_2 {

    public final Object y = new Object();
    public boolean q;
    public Object z;
    private Object result;
    private Exception failure;

    /** Completes the task with a result. */
    public void setResult(Object value) {
        synchronized (y) {
            result = value;
            q = true;
        }
    }

    /** Completes the task with a failure. */
    public void setException(Exception error) {
        synchronized (y) {
            failure = error;
            q = true;
        }
    }

    public boolean i() {
        synchronized (y) {
            return q && failure == null;
        }
    }

    public Exception b() {
        synchronized (y) {
            return failure;
        }
    }

    public Object c() {
        synchronized (y) {
            return result;
        }
    }

    /** Hands the completion to the listeners when the task is complete. */
    public void m() {
        synchronized (y) {
            if (!q || z == null) {
                return;
            }
        }
        if (z instanceof Runnable) {
            ((Runnable) z).run();
        }
    }
}
