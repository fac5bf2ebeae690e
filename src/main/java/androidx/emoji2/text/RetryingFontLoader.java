package androidx.emoji2.text;

/**
 * The emoji font loader that waits for its font to appear: retry tries the load again when the
 * font provider reports a change.
 */
public class RetryingFontLoader {

    private final Runnable load;

    public RetryingFontLoader(Runnable load) {
        this.load = load;
    }

    /** Retries the font load. */
    public void retry() {
        if (load != null) {
            load.run();
        }
    }
}
