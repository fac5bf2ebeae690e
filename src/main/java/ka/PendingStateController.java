package ka;

/**
 * A controller whose posted update setPending(false) ends its pending state; LOCK is the lock
 * shared by all controllers.
 */
public class PendingStateController {

    public static final Object LOCK = new Object();

    public boolean pending;

    public void setPending(boolean pending) {
        synchronized (LOCK) {
            this.pending = pending;
        }
    }
}
