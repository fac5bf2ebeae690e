/*
 * Binds the backup screen layout, which has a CoordinatorLayout root and no data expressions to
 * evaluate. The public constructor resolves the views. The private constructor hands slot 0 to
 * CoordinatorBaseBinding, tags the view and calls invalidateAll. After that, executeBindings just
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.auth.j_2;
import com.brilarix.smartnotes.R;

public final class BackupBindingImpl extends CoordinatorBaseBinding {
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;


    static {
        viewIdsMap = new SparseIntArray();

        // Slots 0 and 1 have no entry here; the private constructor reads them by position.
        viewIdsMap.put(R.id.collapsing, 2);
        viewIdsMap.put(R.id.recycler_backup, 3);
    }

    public BackupBindingImpl(View view) {
        // The 4 is one above the highest slot listed here, 3.
        this(view, ViewDataBinding.t(view, 4, viewIdsMap));
    }

    // bindings holds the layout's views, indexed as in viewIdsMap
    private BackupBindingImpl(View view, Object[] bindings) {
        super(view, (
                (CoordinatorLayout) bindings
                        [0])
        );
        dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        // Slot 1 may be empty, so j_2.b runs only when that slot holds a view.
        if (bindings[1] != null) {
            j_2.b((View) bindings[1]);
        }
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
