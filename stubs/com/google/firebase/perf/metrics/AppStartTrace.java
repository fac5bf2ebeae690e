// Stand-in for Firebase Performance's app start trace (Firebase Performance is not served).
package com.google.firebase.perf.metrics;

/**
 * The app start trace: the marks C (start), D (first activity), E (first draw) and F (first
 * resume), the session G and the transport y the trace is sent through. Nothing is sent here.
 */
public class AppStartTrace {

    /** A point in time: q is its microseconds; b the microseconds to a later mark. */
    public static final class Mark {
        public long q;

        public Mark(long micros) {
            this.q = micros;
        }

        public long b(Mark later) {
            return later.q - q;
        }
    }

    /** The performance session. */
    public static final class Session {
        public final eb.w_2 session = new eb.w_2();

        public eb.w_2 a() {
            return session;
        }
    }

    public static final AppStartTrace J = new AppStartTrace();

    public Mark C = now();
    public Mark D = C;
    public Mark E = C;
    public Mark F = C;
    public final Session G = new Session();
    public final cb.f_2 y = new cb.f_2();

    private static Mark now() {
        return new Mark(System.nanoTime() / 1000L);
    }
}
