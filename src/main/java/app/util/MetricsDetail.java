package app.util;

/** Details of a recorded metric. */
public class MetricsDetail {
}
