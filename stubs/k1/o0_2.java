// Stand-in for androidx.paging's PagedList.
package k1;

import java.lang.ref.WeakReference;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of loaded items with weakly held change callbacks (D) and load-state listeners. This
 * stand-in holds every item at once, so loadAround (w) has nothing left to load and the load
 * state is always "not loading, end reached".
 */
public abstract class o0_2 extends AbstractList<Object> implements paging.PagedListSnapshot {

    protected final ArrayList<Object> items;

    /** The change callbacks, weakly held. */
    public final ArrayList<WeakReference<d_2>> D = new ArrayList<>();

    private final ArrayList<WeakReference<f_2>> loadStateListeners = new ArrayList<>();

    protected o0_2(List<?> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** isImmutable: a snapshot never changes. */
    public abstract boolean s();

    /** loadAround: every item is already loaded. */
    public void w(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size());
        }
    }

    /** Called once a callback is attached; a fully loaded list has no pending changes to send. */
    public void l(d_2 callback) {
    }

    /** addWeakCallback. */
    public void g(d_2 callback) {
        D.removeIf(ref -> ref.get() == null);
        D.add(new WeakReference<>(callback));
    }

    /** addWeakLoadStateListener; the listener is told the current state at once. */
    public void g(f_2 listener) {
        loadStateListeners.removeIf(ref -> ref.get() == null);
        loadStateListeners.add(new WeakReference<>(listener));
        listener.a(f0_2.REFRESH, new d0_2(true));
    }

    /** removeWeakLoadStateListener. */
    public void B(f_2 listener) {
        Iterator<WeakReference<f_2>> it = loadStateListeners.iterator();
        while (it.hasNext()) {
            f_2 l = it.next().get();
            if (l == null || l == listener) {
                it.remove();
            }
        }
    }

    /** removeWeakCallback. */
    public void C(d_2 callback) {
        Iterator<WeakReference<d_2>> it = D.iterator();
        while (it.hasNext()) {
            d_2 c = it.next().get();
            if (c == null || c == callback) {
                it.remove();
            }
        }
    }

    /** The items as they are now, for a snapshot. */
    public List<Object> t() {
        return new ArrayList<>(items);
    }
}
