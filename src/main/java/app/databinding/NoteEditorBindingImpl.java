/*
 * Binds the note editor layout: 21 view slots are resolved, and thirteen of them are handed to
 * NoteEditorBinding. The two ViewStubs at slots 13 and 20 are wrapped in AdRequestParams and
 * linked back to this binding. There are no expressions, so executeBindings clears dirtyFlags and
 * then calls p on each stub binding that is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView;
import com.smartnotes.richeditor.RTEditText;

import viewstub.AdRequestParams;

public final class NoteEditorBindingImpl extends NoteEditorBinding {
    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;


    static {
        viewIdsMap = new SparseIntArray();

        // Slots 0, 1 and 2 have no entry here; the private constructor reads 0 as the LinearLayout
        // root, 1 as the CollapsingToolbarLayout and 2 as a MaterialToolbar.
        viewIdsMap.put(R.id.rootlayout, 3);
        viewIdsMap.put(R.id.app_bar, 4);
        viewIdsMap.put(R.id.scrollView, 5);
        viewIdsMap.put(R.id.note_container, 6);
        viewIdsMap.put(R.id.location, 7);
        viewIdsMap.put(R.id.noteTitle_container, 8);
        viewIdsMap.put(R.id.notesTitle, 9);
        viewIdsMap.put(R.id.note_date, 10);
        viewIdsMap.put(R.id.chipContainer, 11);
        viewIdsMap.put(R.id.chip, 12);
        viewIdsMap.put(R.id.detail_attachments_above, 13);
        viewIdsMap.put(R.id.notes, 14);
        viewIdsMap.put(R.id.animatedView, 15);
        viewIdsMap.put(R.id.stickerView, 16);
        viewIdsMap.put(R.id.overlay, 17);
        viewIdsMap.put(R.id.speedDial, 18);
        viewIdsMap.put(R.id.rte_toolbar_container, 19);
        viewIdsMap.put(R.id.stub_import, 20);
    }

    public NoteEditorBindingImpl(View view) {
        // 21 is one above the highest slot, 20.
        this(view, ViewDataBinding.t(view, 21, viewIdsMap));
    }

    // bindings holds the layout's views, indexed as in viewIdsMap
    private NoteEditorBindingImpl(View view, Object[] bindings) {
        // Views are passed by position to NoteEditorBinding's parameters. Slots 5, 6, 8, 11, 17
        // and 18 are resolved but not passed, so no field exposes them. Slot 19, the
        // rte_toolbar_container view, becomes noteTitleContainer.
        super(
                view, ((LottieAnimationView) bindings[15]),
                ((AppBarLayout) bindings[4]),
                ((Chip) bindings[12]),
                ((CollapsingToolbarLayout) bindings[1]),
                new AdRequestParams((ViewStub) bindings[13]),
                ((TextView) bindings[7]),
                ((MaterialTextView) bindings[10]),
                ((RTEditText) bindings[14]),
                ((AppCompatEditText) bindings[9]),
                ((CoordinatorLayout) bindings[3]),
                ((LinearLayout) bindings[19]),
                ((LottieAnimationView) bindings[16]),
                new AdRequestParams((ViewStub) bindings[20])
        );
        dirtyFlags = -1L;

        collapsingToolbar.setTag(null);
        // Links each stub wrapper back to this binding; importStub gets the same link below.
        attachmentsStub.containingBinding = this;
        ((LinearLayout) bindings[0]).setTag(null);
        if (((MaterialToolbar) bindings[2]) != null) {
        }

        importStub.containingBinding = this;
        // Stores this binding on the root under R.id.dataBinding; invalidateAll then replaces the
        // -1 flags with 2 and requests a rebind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // A stub's binding may be unset, so each one is checked for null before p is called; the
        // attachments stub goes first, then the import stub.
        ViewDataBinding attachmentsStub_binding = (ViewDataBinding) attachmentsStub.binding;
        if (attachmentsStub_binding!=null) {
            attachmentsStub_binding.p();
        }
        ViewDataBinding importStub_binding = (ViewDataBinding) importStub.binding;
        if (importStub_binding!=null) {
            importStub_binding.p();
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
