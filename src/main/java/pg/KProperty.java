package pg;

/**
 * A Kotlin property reference (KProperty).
 */
public interface KProperty {
}
