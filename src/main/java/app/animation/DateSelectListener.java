package app.animation;

import androidx.recyclerview.widget.RecyclerView;

/** One pending change animation: the old and new holder and where the item moves. */
public final class DateSelectListener {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public DateSelectListener(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                              int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
