package e4;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Finds the size of an image target's view: the callbacks in {@link #b} wait until the view has
 * a size, which the pre-draw listener in {@link #c} checks before each draw.
 */
public class f_2 {
    public final View a;
    public final ArrayList b = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener c;

    public f_2(View view) {
        this.a = view;
    }

    /** The width to draw at, without padding; 0 while unknown. */
    public int c() {
        int padding = a.getPaddingLeft() + a.getPaddingRight();
        ViewGroup.LayoutParams params = a.getLayoutParams();
        return size(a.getWidth(), params != null ? params.width : 0, padding);
    }

    /** The height to draw at, without padding; 0 while unknown. */
    public int b() {
        int padding = a.getPaddingTop() + a.getPaddingBottom();
        ViewGroup.LayoutParams params = a.getLayoutParams();
        return size(a.getHeight(), params != null ? params.height : 0, padding);
    }

    private int size(int viewSize, int paramSize, int padding) {
        int fromParams = paramSize > 0 ? paramSize - padding : 0;
        if (fromParams > 0) {
            return fromParams;
        }
        if (a.isLayoutRequested()) {
            return 0;
        }
        int fromView = viewSize - padding;
        return Math.max(fromView, 0);
    }
}
