// Stand-in for androidx.paging's PagedListAdapter.
package k1;

import androidx.recyclerview.widget.DiffUtil;

/** A recycler adapter whose rows come from paged lists shown through its differ d. */
public abstract class q0_2 extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    public final g_2 d;

    protected q0_2(DiffUtil.ItemCallback diffCallback) {
        this.d = new g_2(this, diffCallback);
    }

    @Override
    public int getItemCount() {
        return d.c();
    }
}
