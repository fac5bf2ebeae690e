package androidx.activity;

/** A back press handler: b runs its fallback action (the activity's own back behaviour). */
public class q_2 {

    private final Runnable fallback;

    public q_2(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Handles a back press. */
    public void b() {
        if (fallback != null) {
            fallback.run();
        }
    }
}
