package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView.ViewHolder under its shortened name: q is itemView and c() the adapter position. */
public class n1_2 extends RecyclerView.ViewHolder {

    /** The item view. */
    public final View q;

    public n1_2(View itemView) {
        super(itemView);
        this.q = itemView;
    }

    /** getAdapterPosition. */
    public final int c() {
        return getAdapterPosition();
    }
}
