// Stands in for the Google Mobile Ads native ad loader.
package g5;

import android.content.Context;

/**
 * A native ad loader. No ad service exists here: every request ends without an ad ("no fill"),
 * which is kept as the last error, so the screens show no ad.
 */
public class d_2 {
    public final Context context;
    public final Object loader;
    public k_2 lastError;

    public d_2(Context context, Object loader) {
        this.context = context;
        this.loader = loader;
    }

    /** Loads an ad for the request: none comes. */
    public void a(e_2 request) {
        lastError = k_2.noFill();
    }
}
