package androidx.emoji2.text;

/**
 * The emoji font loader that waits for its font to appear: c tries the load again when the
 * font provider reports a change.
 */
public class u_2 {

    private final Runnable load;

    public u_2(Runnable load) {
        this.load = load;
    }

    /** Retries the font load. */
    public void c() {
        if (load != null) {
            load.run();
        }
    }
}
