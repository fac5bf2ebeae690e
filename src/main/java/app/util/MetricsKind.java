package app.util;

/** The kind of a recorded metric. */
public class MetricsKind {
}
