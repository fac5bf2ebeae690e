package e4;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Finds the size of an image target's view: the callbacks in {@link #callbacks} wait until the view
 * has a size, which the pre-draw listener in {@link #layoutListener} checks before each draw.
 */
public class SizeDeterminer {
    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener layoutListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    /** The width to draw at, without padding; 0 while unknown. */
    public int getTargetWidth() {
        int padding = view.getPaddingLeft() + view.getPaddingRight();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return size(view.getWidth(), params != null ? params.width : 0, padding);
    }

    /** The height to draw at, without padding; 0 while unknown. */
    public int getTargetHeight() {
        int padding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return size(view.getHeight(), params != null ? params.height : 0, padding);
    }

    private int size(int viewSize, int paramSize, int padding) {
        int fromParams = paramSize > 0 ? paramSize - padding : 0;
        if (fromParams > 0) {
            return fromParams;
        }
        if (view.isLayoutRequested()) {
            return 0;
        }
        int fromView = viewSize - padding;
        return Math.max(fromView, 0);
    }
}
