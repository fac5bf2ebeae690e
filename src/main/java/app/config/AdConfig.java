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
        // The same premium state that the purchase and dashboard screens set in ads.AdConfig: a
        // reported purchase or premium unlocks what enabled unlocks.
        ads.AdConfig shared = ads.AdConfig.getInstance();
        instance.enabled = instance.enabled || shared.purchased || shared.premium;
        return instance;
    }

    public static AdConfig get() {
        return getInstance();
    }
}
