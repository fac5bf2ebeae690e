package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.brilarix.smartnotes.ui.note.NoteController;

/**
 * A text watcher of the note editor, by kind: 5 hands the translate sheet's source text to the
 * translation view model after each change; any other kind (3, the editor's action runner)
 * watches without acting.
 */
public final class EditorTextWatcher implements TextWatcher {

    public final int kind;
    public final Object owner;

    public EditorTextWatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 5) {
            ((NoteController) owner).viewModel.sourceText.l(s.toString());
        }
    }
}
