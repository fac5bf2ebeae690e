package tg;

/**
 * The event loop of each thread.
 */
public final class m1_2 {
    private static final ThreadLocal<j0_2> LOOP = new ThreadLocal<>();

    private m1_2() {
    }

    /** This thread's event loop, made on first use. */
    public static j0_2 a() {
        j0_2 loop = LOOP.get();
        if (loop == null) {
            loop = new j0_2();
            LOOP.set(loop);
        }
        return loop;
    }
}
