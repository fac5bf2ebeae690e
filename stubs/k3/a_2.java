// Adapter over Glide's DrawableTransitionOptions: b() is withCrossFade().
package k3;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class a_2 {

    public static DrawableTransitionOptions b() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
