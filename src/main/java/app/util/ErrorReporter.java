package app.util;

/**
 * Receives the errors of a managed ML Kit translator, handed to its cleanup action. It records
 * nothing here: no analytics service is present.
 */
public class ErrorReporter {
}
