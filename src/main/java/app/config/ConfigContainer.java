package app.config;

import java.util.Date;

/** Config values and the time they were fetched; defaults count as fetched at time zero. */
public final class ConfigContainer {
    /** Fetch time of the default values. */
    public static final Date defaults = new Date(0L);

    private ConfigContainer() {
    }
}
