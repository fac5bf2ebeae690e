package ads;

/**
 * The process's ad state as the purchase and dashboard screens set it: purchased/premium once
 * premium is bought or reported, showAds/adsEnabled while the free version shows ads; adStatus is
 * what the feedback mail reports.
 */
public final class AdConfig {

    private static AdConfig instance;

    public boolean purchased;

    public boolean premium;

    public boolean showAds = true;

    public boolean adsEnabled = true;

    public boolean adStatus = true;

    private AdConfig() {
    }

    public static synchronized AdConfig getInstance() {
        if (instance == null) {
            instance = new AdConfig();
        }
        return instance;
    }
}
