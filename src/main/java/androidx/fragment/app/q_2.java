package androidx.fragment.app;

/**
 * Unchecked exception that carries the kind of failure it reports (8: JSON parsing, 20: field
 * injection) next to its message and cause.
 */
public final class q_2 extends RuntimeException {

    public final int kind;

    public q_2(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    public q_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
