// Stand-in for Google datatransport's Priority (datatransport is not served).
package priority;

/**
 * Priority of an event to send: DEFAULT, VERY_LOW or HIGHEST.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
