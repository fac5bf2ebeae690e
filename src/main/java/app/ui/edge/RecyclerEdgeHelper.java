package app.ui.edge;

import androidx.recyclerview.widget.RecyclerView;

/** The over-scroll bounce's view of a vertical RecyclerView. */
public final class RecyclerEdgeHelper extends app.scroll.ScrollEdgeHelper {

    public RecyclerEdgeHelper(RecyclerView recyclerView) {
        super(recyclerView, 1);
    }
}
