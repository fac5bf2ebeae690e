/*
 * Binds the notes list layout, a CoordinatorLayout root plus one mapped view, with no expressions.
 * Construction marks the binding dirty, and executeBindings only resets dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.internal.auth.j_2;
import com.brilarix.smartnotes.R;

public final class NotesListBindingImpl extends CoordinatorBaseBinding {
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;


    static {
        viewIdsMap = new SparseIntArray();

        // The only mapped slot is 2; slots 0 and 1 are read by position.
        viewIdsMap.put(R.id.recycler_notes, 2);
    }

    public NotesListBindingImpl(View view) {
        // 3 is one above the single mapped slot, 2.
        this(view, ViewDataBinding.t(view, 3, viewIdsMap));
    }

    // bindings holds the layout's views, indexed as in viewIdsMap
    private NotesListBindingImpl(View view, Object[] bindings) {
        super(view, (
                (CoordinatorLayout) bindings
                        [0])
        );
        dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        // Slot 1 can be null, so j_2.b is only called when it holds a view.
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
            // True from construction until executeBindings runs, since invalidateAll leaves the
            // flags at 2.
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
