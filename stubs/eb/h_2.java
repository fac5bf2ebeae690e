// Stands in for Firebase Performance's application process state.
package eb;

/** Whether the app was in the foreground, the background, or both during a measurement. */
public enum h_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
