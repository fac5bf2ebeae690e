package await;

/** A suspended caller that is resumed with a value (or failure) or cancelled, once. */
public class ResumeTargetImpl implements ResumeTarget {

    public Object result;

    public Throwable cancelCause;

    public boolean completed;

    public synchronized void resume(Object value) {
        if (!completed) {
            completed = true;
            result = value;
        }
    }

    public synchronized void cancel(Throwable cause) {
        if (!completed) {
            completed = true;
            cancelCause = cause;
        }
    }
}
