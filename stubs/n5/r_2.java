// Stand-in for the AdMob client's wrapper of a full-screen content callback.
package n5;

/**
 * Hands full-screen content events to the app's callback.
 */
public final class r_2 {

    public final Object callback;

    public r_2(Object callback) {
        this.callback = callback;
    }
}
