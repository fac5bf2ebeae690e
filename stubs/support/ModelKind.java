// Stand-in for ML Kit's model type of its logging (ML Kit is not served).
package support;

/** The kind of an ML Kit model in a log entry. */
public enum ModelKind {
    UNKNOWN,
    BASE_TRANSLATE
}
