package app.config;

/**
 * Shared ad/premium state of the process. enabled is true once premium is unlocked (ads off); it
 * starts false.
 */
public final class AdConfig {
    private static AdConfig instance;

    public boolean enabled;

    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }

    public static AdConfig get() {
        return getInstance();
    }
}
