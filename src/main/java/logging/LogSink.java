package logging;

/** Writes formatted log lines at four levels. */
public interface LogSink {

    void debug(String format, Object... args);

    void info(String message, Object... args);

    void warn(String format, Object... args);

    void error(String format, Object... args);

    /** A failed start of a resolution intent. */
    void logResolutionError(android.content.IntentSender.SendIntentException exception, Object... args);
}
