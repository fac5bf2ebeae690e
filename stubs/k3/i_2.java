// Stand-in for Glide's RequestManager.
package k3;

import android.content.Context;

/** Starts image requests for one context: q the loader, y the context. */
public final class i_2 {

    public final b_2 q;
    public final Context y;

    public i_2(b_2 glide, Context context) {
        this.q = glide;
        this.y = context;
    }
}
