// Stand-in for Glide's RequestBuilder.
package k3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One image request: E the model (a Uri), F whether it was set, D the transition, a(options)
 * adds request options, b(view) loads the model into the view.
 */
public final class h_2 {

    public final b_2 glide;
    public final i_2 manager;
    public final Class resourceClass;
    public final Context context;
    public Object E;
    public boolean F;
    public a_2 D;
    public final ArrayList<Object> options = new ArrayList<>();

    public h_2(b_2 glide, i_2 manager, Class resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** apply(options). */
    public final h_2 a(Object requestOptions) {
        options.add(requestOptions);
        return this;
    }

    /** into(view): shows the model, cropped to fill the view; a model that cannot be read leaves the view empty. */
    public final void b(ImageView view) {
        if (!F || E == null) {
            view.setImageDrawable(null);
            return;
        }
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        try {
            if (E instanceof Integer) {
                view.setImageResource((Integer) E);
            } else {
                // Decoded here, as Glide decodes, so an unreadable model leaves the view empty
                // instead of failing later when the view resolves a uri on measure.
                Uri uri = E instanceof Uri ? (Uri) E : Uri.parse(String.valueOf(E));
                Bitmap bitmap;
                try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
                    bitmap = in == null ? null : BitmapFactory.decodeStream(in);
                }
                view.setImageBitmap(bitmap);
            }
        } catch (RuntimeException | IOException e) {
            view.setImageDrawable(null);
        }
    }
}
