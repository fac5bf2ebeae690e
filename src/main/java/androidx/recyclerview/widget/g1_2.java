package androidx.recyclerview.widget;

/**
 * RecyclerView.AdapterDataObserver under its shortened name. Built around another observer, it
 * passes every change on to it, so RecyclerView's own observer can travel through the app's
 * adapters as a g1_2.
 */
public class g1_2 extends RecyclerView.AdapterDataObserver {

    public final RecyclerView.AdapterDataObserver target;

    public g1_2() {
        this(null);
    }

    public g1_2(RecyclerView.AdapterDataObserver target) {
        this.target = target;
    }

    @Override
    public void onChanged() {
        if (target != null) {
            target.onChanged();
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        if (target != null) {
            target.onItemRangeChanged(positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        if (target != null) {
            target.onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (target != null) {
            target.onItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (target != null) {
            target.onItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (target != null) {
            target.onItemRangeMoved(fromPosition, toPosition, itemCount);
        }
    }
}
