package bg;

import java.io.Serializable;

/**
 * Kotlin's Result.Failure under its shortened name: carries the failure q as a result value.
 */
public final class e_2 implements Serializable {

    public final Throwable q;

    public e_2(Throwable exception) {
        this.q = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && kotlin.jvm.internal.Intrinsics.areEqual(q, ((e_2) other).q);
    }

    @Override
    public int hashCode() {
        return q.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + q + ')';
    }
}
