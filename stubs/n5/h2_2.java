// Stand-in for the AdMob client's initialization-complete callback.
package n5;

/**
 * Told by the settings manager when the ads SDK has initialized.
 */
public final class h2_2 {

    public final i2_2 manager;

    public h2_2(i2_2 manager) {
        this.manager = manager;
    }

    /** Initialization has completed. */
    public void a() {
        manager.onInitialized();
    }
}
