/*
 * Binds the note view layout: 19 view slots are resolved, and twelve of them go to
 * NoteViewBinding. The ViewStub at slot 13 is wrapped in AdRequestParams and linked to this
 * binding. There are no expressions, so executeBindings clears dirtyFlags and calls p on the
 * stub's binding once it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView;

import viewstub.AdRequestParams;

public final class NoteViewBindingImpl extends NoteViewBinding {
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();

        // Slots 0, 1 and 2 have no entry here; the private constructor reads them as the
        // LinearLayout root, the CollapsingToolbarLayout and a MaterialToolbar.
        viewIdsMap.put(R.id.rootlayout, 3);
        viewIdsMap.put(R.id.app_bar, 4);
        viewIdsMap.put(R.id.scrollView, 5);
        // scrollView1 gets its own slot, 6, but only scrollView at slot 5 reaches a field.
        viewIdsMap.put(R.id.scrollView1, 6);
        viewIdsMap.put(R.id.note_container, 7);
        viewIdsMap.put(R.id.location, 8);
        viewIdsMap.put(R.id.notesTitle, 9);
        viewIdsMap.put(R.id.note_date, 10);
        viewIdsMap.put(R.id.chipContainer, 11);
        viewIdsMap.put(R.id.chip, 12);
        viewIdsMap.put(R.id.detail_attachments_above, 13);
        viewIdsMap.put(R.id.switchView, 14);
        viewIdsMap.put(R.id.animatedView, 15);
        viewIdsMap.put(R.id.stickerView, 16);
        viewIdsMap.put(R.id.overlay, 17);
        viewIdsMap.put(R.id.speedDial, 18);
    }

    public NoteViewBindingImpl(View view) {
        // 19 is one above the highest slot, 18.
        this(view, ViewDataBinding.t(view, 19, viewIdsMap));
    }

    // bindings holds the layout's views, indexed as in viewIdsMap
    private NoteViewBindingImpl(View view, Object[] bindings) {
        // Arguments follow NoteViewBinding's parameter order. Slots 6, 7, 11, 17 and 18 are
        // resolved but not passed. Slot 14, the switchView view, becomes switchEditor.
        super(
                view, ((LottieAnimationView) bindings[15]),
                ((AppBarLayout) bindings[4]),
                ((Chip) bindings[12]),
                ((CollapsingToolbarLayout) bindings[1]),
                new AdRequestParams((ViewStub) bindings[13]),
                ((TextView) bindings[8]),
                ((MaterialTextView) bindings[10]),
                ((AppCompatEditText) bindings[9]),
                ((CoordinatorLayout) bindings[3]),
                ((NestedScrollView) bindings[5]),
                ((LottieAnimationView) bindings[16]),
                ((AppCompatEditText) bindings[14])
        );
        dirtyFlags = -1L;
        // Clears the tag on the toolbar layout at slot 1, as well as on the root below.
        collapsingToolbar.setTag(null);
        // Only the attachments stub exists in this layout, so it is the only wrapper linked back.
        attachmentsStub.containingBinding = this;
        ((LinearLayout) bindings[0]).setTag(null);
        if (((MaterialToolbar) bindings[2]) != null) {
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The stub's binding stays null until it is set on the wrapper, so p is skipped until
        // then.
        ViewDataBinding attachmentsStub_binding = (ViewDataBinding) attachmentsStub.binding;
        if (attachmentsStub_binding!=null) {
            attachmentsStub_binding.p();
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
