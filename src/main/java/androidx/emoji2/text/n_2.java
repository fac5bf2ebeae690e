package androidx.emoji2.text;

/**
 * A task posted to an executor with three arguments, by kind: 5 sends a performance trace, 8
 * tells a remote-config listener of an update. Neither service is served here (no performance
 * transport, no remote config server), so the task has nothing to deliver.
 */
public final class n_2 implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public n_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
