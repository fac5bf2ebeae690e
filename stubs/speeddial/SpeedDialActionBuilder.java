// Stand-in for the speed-dial library's SpeedDialActionItem.Builder (com.leinardi speed-dial, not served).
package speeddial;

import android.graphics.drawable.Drawable;

import xb.d_2;

/**
 * The editor's builder of a speed-dial action, over {@link d_2}.
 */
public final class SpeedDialActionBuilder extends d_2 {
    public int fabBackgroundColor = Integer.MIN_VALUE;
    public int labelColor = Integer.MIN_VALUE;
    public int labelBackgroundColor = Integer.MIN_VALUE;
    public boolean labelClickable = true;

    public SpeedDialActionBuilder(Drawable drawable, int id) {
        super(drawable, id);
    }

    public void setFabImageTintColor(int color) {
        a(color);
    }

    public void setLabel(String label) {
        b(label);
    }

    /** Copies the fields set under their long names onto the builder's own. */
    d_2 applied() {
        k = fabBackgroundColor;
        l = labelColor;
        m = labelBackgroundColor;
        n = labelClickable;
        return this;
    }
}
