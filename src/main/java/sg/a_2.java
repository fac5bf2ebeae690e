package sg;

/**
 * A length of time, as Kotlin's Duration keeps it (its raw encoded value).
 */
public final class a_2 {
    public final long rawValue;

    public a_2(long rawValue) {
        this.rawValue = rawValue;
    }
}
