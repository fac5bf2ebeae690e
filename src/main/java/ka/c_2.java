package ka;

/**
 * A controller whose posted update b(false) ends its pending state; m is the lock shared by all
 * controllers.
 */
public class c_2 {

    public static final Object m = new Object();

    public boolean pending;

    public void b(boolean pending) {
        synchronized (m) {
            this.pending = pending;
        }
    }
}
