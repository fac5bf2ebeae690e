// Stand-in for the speed-dial library's SpeedDialActionItem.Builder (com.leinardi speed-dial, not served).
package xb;

import android.graphics.drawable.Drawable;

/**
 * Collects the look of one speed-dial action before it becomes a {@link e_2}.
 */
public class d_2 {
    public final int id;
    public final Drawable drawable;
    /** Fab background colour. */
    public int k = Integer.MIN_VALUE;
    /** Label text colour. */
    public int l = Integer.MIN_VALUE;
    /** Label background colour. */
    public int m = Integer.MIN_VALUE;
    /** Whether the label is clickable. */
    public boolean n = true;
    public int fabImageTintColor = Integer.MIN_VALUE;
    public String label;

    public d_2(Drawable drawable, int id) {
        this.drawable = drawable;
        this.id = id;
    }

    /** Sets the fab image's tint colour. */
    public void a(int color) {
        fabImageTintColor = color;
    }

    /** Sets the label text. */
    public void b(String label) {
        this.label = label;
    }
}
