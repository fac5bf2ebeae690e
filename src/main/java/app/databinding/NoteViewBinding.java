/*
 * Declares the views of the note view layout that callers can reach; each is final and set once in
 * the constructor. It mirrors NoteEditorBinding but holds scrollView and switchEditor in place of
 * notesEditor, noteTitleContainer and importStub.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.brilarix.smartnotes.ui.widget.pixlui.components.textview.TextView;

import viewstub.AdRequestParams;

public abstract class NoteViewBinding extends ViewDataBinding {

    public final LottieAnimationView animatedView;

    public final AppBarLayout appBar;

    public final Chip chip;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final CoordinatorLayout rootLayout;

    public final AdRequestParams attachmentsStub;

    public final TextView location;

    public final MaterialTextView noteDate;

    /**
     * Set from the constructor's last argument, switchView, rather than from its position among
     * the fields.
     */
    public final AppCompatEditText switchEditor;

    public final AppCompatEditText titleEditor;

    public final NestedScrollView scrollView;

    public final LottieAnimationView stickerView;

    /**
     * NoteViewBindingImpl passes the views in exactly this order, so a change here needs the same
     * change in its super call. The detailAttachmentsAbove argument is kept as attachmentsStub,
     * and switchView is kept as switchEditor.
     */
    public NoteViewBinding(View root, LottieAnimationView animatedView, AppBarLayout appBar, Chip chip, CollapsingToolbarLayout collapsingToolbar, AdRequestParams detailAttachmentsAbove, TextView location, MaterialTextView noteDate, AppCompatEditText titleEditor, CoordinatorLayout rootLayout, NestedScrollView scrollView, LottieAnimationView stickerView, AppCompatEditText switchView) {
        super(root);
        this.animatedView = animatedView;
        this.appBar = appBar;
        this.chip = chip;
        this.collapsingToolbar = collapsingToolbar;
        this.attachmentsStub = detailAttachmentsAbove;
        this.location = location;
        this.noteDate = noteDate;
        this.titleEditor = titleEditor;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.stickerView = stickerView;
        this.switchEditor = switchView;
    }
}
