package app.common;

/** Base of the app's tagged loggers. */
public class Logger {
}
