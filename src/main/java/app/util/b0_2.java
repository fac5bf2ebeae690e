package app.util;

/**
 * Callbacks of a full-screen ad's content (FullScreenContentCallback): {@code l} dismissed,
 * {@code m} failed to show, {@code n} shown. Each does nothing unless overridden.
 */
public abstract class b0_2 {

    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    public void l() {
    }

    public void m() {
    }

    public void n() {
    }
}
