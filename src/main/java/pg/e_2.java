package pg;

/**
 * A Kotlin property reference (KProperty).
 */
public interface e_2 {
}
