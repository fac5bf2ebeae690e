package app.defaults;

/** Default values of the user settings. */
public final class Defaults {
    /** Default title of a new note: none. */
    public static final String TEXT = "";

    private Defaults() {
    }
}
