package app.ui.edge;

import android.widget.ScrollView;

/** The over-scroll bounce's view of a ScrollView. */
public final class ScrollEdgeHelper extends app.scroll.ScrollEdgeHelper {

    public final int kind;

    public ScrollEdgeHelper(int kind, ScrollView scrollView) {
        super(scrollView, 1);
        this.kind = kind;
    }
}
