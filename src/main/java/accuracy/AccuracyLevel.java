package accuracy;

/** How precise a requested device location should be. */
public enum AccuracyLevel {
    DEFAULT,
    LOW,
    MEDIUM,
    HIGH
}
