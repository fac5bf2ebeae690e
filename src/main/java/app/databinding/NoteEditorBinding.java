/*
 * Declares the views of the note editor layout that callers can reach; each is final and set once
 * by the constructor. The implementation class passes them by position, so the constructor's
 * argument order is part of its contract with NoteEditorBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView;
import com.smartnotes.richeditor.RTEditText;

import viewstub.AdRequestParams;

public abstract class NoteEditorBinding extends ViewDataBinding {

    public final LottieAnimationView animatedView;

    public final AppBarLayout appBar;

    public final Chip chip;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout rootLayout;

    public final LinearLayout noteTitleContainer;

    /**
     * Holds the attachments ViewStub, which NoteEditorBindingImpl wraps in AdRequestParams.
     */
    public final AdRequestParams attachmentsStub;

    public final TextView location;

    public final MaterialTextView noteDate;

    public final RTEditText notesEditor;

    public final AppCompatEditText titleEditor;

    public final LottieAnimationView stickerView;

    public final AdRequestParams importStub;

    /**
     * Arguments arrive in an order that differs from the field order: titleEditor comes before
     * rootLayout, detailAttachmentsAbove lands in attachmentsStub, rteToolbarContainer lands in
     * noteTitleContainer, and stubImport lands in importStub. Reordering these parameters means
     * reordering the super call in NoteEditorBindingImpl to match.
     */
    public NoteEditorBinding(View root, LottieAnimationView animatedView, AppBarLayout appBar, Chip chip, CollapsingToolbarLayout collapsingToolbar, AdRequestParams detailAttachmentsAbove, TextView location, MaterialTextView noteDate, RTEditText notesEditor, AppCompatEditText titleEditor, CoordinatorLayout rootLayout, LinearLayout rteToolbarContainer, LottieAnimationView stickerView, AdRequestParams stubImport) {
        super(root);
        this.animatedView = animatedView;
        this.appBar = appBar;
        this.chip = chip;
        this.collapsingToolbar = collapsingToolbar;
        this.attachmentsStub = detailAttachmentsAbove;
        this.location = location;
        this.noteDate = noteDate;
        this.notesEditor = notesEditor;
        this.titleEditor = titleEditor;
        this.rootLayout = rootLayout;
        this.noteTitleContainer = rteToolbarContainer;
        this.stickerView = stickerView;
        this.importStub = stubImport;
    }
}
