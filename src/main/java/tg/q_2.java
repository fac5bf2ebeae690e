package tg;

/**
 * The final state of a coroutine that failed: its throwable (a).
 */
public final class q_2 {
    public final Throwable a;

    public q_2(Throwable a) {
        this.a = a;
    }
}
