package o1;

import java.io.Closeable;

/**
 * An open connection that a cleanup task closes: under its lock it is marked closed, its
 * listener is told and its resource is closed.
 */
public final class OpenConnection {

    /** Told when the connection is closed. */
    public interface Listener {
        void onClosed();
    }

    public final Object lock = new Object();
    public boolean open;
    public final Listener listener;
    public Closeable resource;

    public OpenConnection(Listener listener, Closeable resource) {
        this.listener = listener;
        this.resource = resource;
        this.open = true;
    }
}
