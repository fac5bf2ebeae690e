/*
 * Appcompat drawer arrow whose progress follows the offset, with its mirror flag changed only at
 * the end points.
 */
package drawer;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/** The drawer toggle's icon as the appcompat drawer arrow. */
public class DrawerToggleIconImpl extends DrawerArrowDrawable implements DrawerToggleIcon {

    public DrawerToggleIconImpl(Context context) {
        super(context);
    }

    @Override
    public void setOffset(float offset) {
        // Between 0 and 1 the flag stays as the last end point left it.
        if (offset == 1f) {
            setVerticalMirror(true);
        } else if (offset == 0f) {
            setVerticalMirror(false);
        }
        setProgress(offset);
    }
}
