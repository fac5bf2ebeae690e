// Stand-in for OkHttp's internal StreamAllocation, whose internals the code reads under renamed names that the served OkHttp doesn't expose.
package connections;

import java.lang.ref.WeakReference;
import java.net.Socket;

/** The connection a call's stream runs on, and the stream's codec while it is open. */
public class StreamLease {

    public PooledConnection connection;

    public Object codec;

    public PooledConnection currentConnection() {
        return connection;
    }

    /** Takes the connection for this stream. */
    public void acquire(PooledConnection pooled, boolean reportedAcquired) {
        if (connection != null) {
            throw new IllegalStateException();
        }
        connection = pooled;
        pooled.allocations.add(new WeakReference<>(this));
    }

    /**
     * Lets go of the stream or connection; returns the socket to close when the connection is
     * released and no longer used.
     */
    public Socket deallocate(boolean noNewStreams, boolean released, boolean streamFinished) {
        if (streamFinished) {
            codec = null;
        }
        if (released && connection != null) {
            for (int i = connection.allocations.size() - 1; i >= 0; i--) {
                if (((java.lang.ref.Reference) connection.allocations.get(i)).get() == this) {
                    connection.allocations.remove(i);
                }
            }
            connection = null;
        }
        return null;
    }
}
