package app.helpers;

/** Argument checks (HTTP parameter helpers). */
public final class na_2 {
    private na_2() {
    }

    /** Throws IllegalArgumentException naming the argument when it is null; returns it otherwise. */
    public static <T> T f(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }
}
