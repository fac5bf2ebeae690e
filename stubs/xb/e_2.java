// Stand-in for the speed-dial library's SpeedDialActionItem (com.leinardi speed-dial, not served).
package xb;

import android.graphics.drawable.Drawable;

/**
 * One action of a speed dial, as its builder left it.
 */
public class e_2 {
    /** The action's id. */
    public final int q;
    /** The label text, or null. */
    public final String y;
    /** The label's string resource, Integer.MIN_VALUE when there is none. */
    public final int z = Integer.MIN_VALUE;
    public final Drawable drawable;
    public final int fabBackgroundColor;
    public final int fabImageTintColor;
    public final int labelColor;
    public final int labelBackgroundColor;
    public final boolean labelClickable;

    public e_2(d_2 builder) {
        q = builder.id;
        y = builder.label;
        drawable = builder.drawable;
        fabBackgroundColor = builder.k;
        fabImageTintColor = builder.fabImageTintColor;
        labelColor = builder.l;
        labelBackgroundColor = builder.m;
        labelClickable = builder.n;
    }
}
