package app.util;

/** Logs a caught exception. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        AppLogger.logException(e);
    }
}
