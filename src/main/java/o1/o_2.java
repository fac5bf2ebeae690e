package o1;

import java.io.Closeable;

/**
 * An open connection that a cleanup task closes: under lock l it is marked closed (g false), its
 * listener i is told (d) and its resource h is closed.
 */
public final class o_2 {

    /** Told when the connection is closed. */
    public interface Listener {
        void d();
    }

    public final Object l = new Object();
    public boolean g;
    public final Listener i;
    public Closeable h;

    public o_2(Listener listener, Closeable resource) {
        this.i = listener;
        this.h = resource;
        this.g = true;
    }
}
