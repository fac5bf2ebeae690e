// Stand-in for the AdMob client's call that creates an ad loader builder.
package n5;

import android.content.Context;

/**
 * Creates the ad loader builder for an ad unit; d(context, remote) runs the call.
 */
public final class j_2 {

    public final Object clientFactory;
    public final Context context;
    public final String adUnitId;
    public final Object adapterCreator;

    public j_2(Object clientFactory, Context context, String adUnitId, Object adapterCreator) {
        this.clientFactory = clientFactory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Runs the call and returns its result, an {@link e0_2}. */
    public Object d(Context context, boolean remote) {
        return new e0_2(adUnitId);
    }
}
