package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * RecyclerView.Adapter under its shortened name. The real adapter calls reach the app's overrides:
 * a getItemCount, b getItemId, c getItemViewType, e/h onAttached/onDetachedFromRecyclerView,
 * f onBindViewHolder, g onCreateViewHolder, i/j onViewAttached/DetachedFromWindow, k
 * onViewRecycled, l/n register/unregisterAdapterDataObserver; d is notifyDataSetChanged, m
 * setHasStableIds (kept in the field b) and the field a the observers told of changed items.
 */
public abstract class p0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Whether the adapter has stable ids. */
    public boolean b;
    /** The adapter's observers, told of changed items through d. */
    public final Observers a = new Observers();

    /** Tells the adapter's observers of changes. */
    public final class Observers {
        /** notifyItemRangeChanged with a payload. */
        public void d(int positionStart, Object payload, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    private final Map<RecyclerView.AdapterDataObserver, g1_2> observers = new IdentityHashMap<>();

    /** getItemCount. */
    public abstract int a();

    /** getItemId. */
    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    /** getItemViewType. */
    public int c(int position) {
        return 0;
    }

    /** notifyDataSetChanged. */
    public final void d() {
        notifyDataSetChanged();
    }

    /** onAttachedToRecyclerView. */
    public void e(RecyclerView recyclerView) {
    }

    /** onBindViewHolder. */
    public abstract void f(RecyclerView.ViewHolder holder, int position);

    /** onCreateViewHolder. */
    public abstract RecyclerView.ViewHolder g(RecyclerView parent, int viewType);

    /** onDetachedFromRecyclerView. */
    public void h(RecyclerView recyclerView) {
    }

    /** onViewAttachedToWindow. */
    public void i(RecyclerView.ViewHolder holder) {
    }

    /** onViewDetachedFromWindow. */
    public void j(RecyclerView.ViewHolder holder) {
    }

    /** onViewRecycled. */
    public void k(RecyclerView.ViewHolder holder) {
    }

    /** registerAdapterDataObserver. */
    public void l(g1_2 observer) {
        super.registerAdapterDataObserver(observer);
    }

    /** setHasStableIds. */
    public final void m(boolean hasStableIds) {
        this.b = hasStableIds;
        setHasStableIds(hasStableIds);
    }

    /** unregisterAdapterDataObserver. */
    public void n(g1_2 observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        e(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        f(holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        h(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        i(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        j(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        k(holder);
    }

    @Override
    public final void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        g1_2 wrapped;
        if (observer instanceof g1_2) {
            wrapped = (g1_2) observer;
        } else {
            wrapped = observers.get(observer);
            if (wrapped == null) {
                wrapped = new g1_2(observer);
                observers.put(observer, wrapped);
            }
        }
        l(wrapped);
    }

    @Override
    public final void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        g1_2 wrapped = observer instanceof g1_2 ? (g1_2) observer : observers.remove(observer);
        if (wrapped != null) {
            n(wrapped);
        }
    }
}
