// Adapter over Glide's RequestManager: q and y are its glide and context, protected there.
package k3;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class i_2 {

    public final Glide q;
    public final RequestManager manager;
    public final Context y;

    public i_2(Glide glide, RequestManager manager, Context context) {
        this.q = glide;
        this.manager = manager;
        this.y = context;
    }
}
