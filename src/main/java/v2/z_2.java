package v2;

/**
 * The outcome of a Lottie load task: the value (a) or the failure (b).
 */
public final class z_2 {
    public final Object a;
    public final Throwable b;

    public z_2(Object value) {
        this.a = value;
        this.b = null;
    }

    public z_2(Throwable exception) {
        this.a = null;
        this.b = exception;
    }
}
