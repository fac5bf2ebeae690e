// Adapter over Glide's entry point: c(context) is with(context), as the list adapters read it.
package k3;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class b_2 {

    public static i_2 c(Context context) {
        return new i_2(Glide.get(context), Glide.with(context), context);
    }
}
