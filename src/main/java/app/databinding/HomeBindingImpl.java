/*
 * Binds the home screen layout, which has a CoordinatorLayout root and five views located by id;
 * this class exposes none of the five. There are no expressions, so a rebind only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.auth.j_2;
import com.brilarix.smartnotes.R;

public final class HomeBindingImpl extends CoordinatorBaseBinding {
    public static final SparseIntArray viewIdsMap;
    /**
     * Nonzero means a rebind is pending: invalidateAll sets 2, executeBindings resets it to 0, and
     * hasPendingBindings reports whether it is still nonzero.
     */
    public long dirtyFlags;


    static {
        viewIdsMap = new SparseIntArray();

        viewIdsMap.put(R.id.scroll_container, 2);
        viewIdsMap.put(R.id.chipContainer, 3);
        viewIdsMap.put(R.id.recycler_notes, 4);
        viewIdsMap.put(R.id.overlay, 5);
        viewIdsMap.put(R.id.speedDial, 6);
    }

    public HomeBindingImpl(View view) {
        // 7 is one above the highest slot in viewIdsMap, 6.
        this(view, ViewDataBinding.t(view, 7, viewIdsMap));
    }

    // bindings holds the layout's views, indexed as in viewIdsMap
    private HomeBindingImpl(View view, Object[] bindings) {
        super(view, (
                (CoordinatorLayout) bindings
                        [0])
        );
        dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        if (bindings[1] != null) {
            j_2.b((View) bindings[1]);
        }
        // Stores this binding on the view under R.id.dataBinding, the key the data binding library
        // uses to find a view's existing binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
