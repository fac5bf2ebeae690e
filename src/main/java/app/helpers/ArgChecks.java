package app.helpers;

import org.apache.http.util.Args;

/** Argument checks, as httpcore's Args makes them. */
public final class ArgChecks {

    private ArgChecks() {
    }

    /** Returns arg; a null arg fails with IllegalArgumentException "name may not be null". */
    public static <T> T notNull(T arg, String name) {
        return Args.notNull(arg, name);
    }
}
