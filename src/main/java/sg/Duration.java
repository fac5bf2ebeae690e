package sg;

/**
 * A length of time, as Kotlin's Duration keeps it (its raw encoded value).
 */
public final class Duration {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }
}
