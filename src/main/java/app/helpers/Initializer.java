package app.helpers;

/** Sets up client info logging before the first record is built; there is nothing to load here. */
public final class Initializer {
    private Initializer() {
    }

    public static void init() {
    }
}
