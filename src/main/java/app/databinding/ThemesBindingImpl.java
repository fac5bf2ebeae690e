/*
 * Binds the themes layout, whose CoordinatorLayout root goes to CoordinatorBaseBinding. Its three
 * mapped views start at slot 1, so no optional slot-1 view is checked. With no expressions, a
 * rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.brilarix.smartnotes.R;

public final class ThemesBindingImpl extends CoordinatorBaseBinding {
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();

        viewIdsMap.put(R.id.collapsing, 1);
        viewIdsMap.put(R.id.recycler_themes, 2);
        viewIdsMap.put(R.id.my_template, 3);
    }

    public ThemesBindingImpl (View view) {
        // 4 is one above the highest slot, 3.
        this(view, ViewDataBinding.t(view, 4, viewIdsMap));
    }

    // bindings holds the layout's views, indexed as in viewIdsMap
    private ThemesBindingImpl (View view, Object[] bindings) {
        super(view, (
                (CoordinatorLayout) bindings
                        [0])
        );
        dirtyFlags = -1L;

        // Clears the root's tag, then registers this binding on the view under R.id.dataBinding.
        this.rootLayout.setTag(null);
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
            // Any nonzero value marks a pending rebind. Here it is 1, as in BackupBindingImpl,
            // while the other bindings use 2.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
