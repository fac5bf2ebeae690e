package app.logging;

/** Log tags of the event transport runtime. */
public final class LogTags {

    private LogTags() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }
}
