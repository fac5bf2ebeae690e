package app.util;

/** Statistics of a recorded metric. */
public class MetricsStats {
}
