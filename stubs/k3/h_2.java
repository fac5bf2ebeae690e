// Thin subclass of Glide's RequestBuilder: E, F and D are its model, isModelSet and transition,
// which the list adapters set as fields; a(options) is apply, b(view) is into.
package k3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;

public final class h_2 extends RequestBuilder<Drawable> {

    public Object E;
    public boolean F;
    public DrawableTransitionOptions D;

    public h_2(Glide glide, i_2 manager, Class<Drawable> resourceClass, Context context) {
        super(glide, manager.manager, resourceClass, context);
    }

    public final h_2 a(BaseRequestOptions<?> requestOptions) {
        apply(requestOptions);
        return this;
    }

    public final void b(ImageView view) {
        if (F) {
            load(E);
        }
        if (D != null) {
            transition(D);
        }
        into(view);
    }
}
