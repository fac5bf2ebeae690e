package app.scroll;

import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * Tells an over-scroll bounce whether its scrolling view is at the very start or end of its
 * content: horizontally (orientation 0) or vertically (1).
 */
public class ScrollEdgeHelper {

    public final View view;
    public final int orientation;

    public ScrollEdgeHelper(HorizontalScrollView view) {
        this(view, 0);
    }

    protected ScrollEdgeHelper(View view, int orientation) {
        this.view = view;
        this.orientation = orientation;
    }

    public View getView() {
        return view;
    }

    public boolean isInAbsoluteStart() {
        return orientation == 0 ? !view.canScrollHorizontally(-1) : !view.canScrollVertically(-1);
    }

    public boolean isInAbsoluteEnd() {
        return orientation == 0 ? !view.canScrollHorizontally(1) : !view.canScrollVertically(1);
    }
}
