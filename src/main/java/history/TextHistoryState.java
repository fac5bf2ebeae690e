package history;

import android.widget.TextView;

import androidx.activity.result.j_2;

import com.brilarix.smartnotes.ui.note.NoteTextWatcher;

/**
 * The undo and redo history of a text view: a watcher records each edit in the history, and
 * {@link #isApplying} is set while undo or redo writes an edit back, so the replay is not
 * recorded.
 */
public class TextHistoryState {
    public final TextView textView;
    /** The edit list and position, under both names its users read. */
    public final j_2 history;
    public final j_2 editHistory;
    public boolean isApplying;
    public final NoteTextWatcher watcher;

    public TextHistoryState(TextView textView) {
        this.textView = textView;
        this.history = new j_2();
        // No limit on the number of edits kept.
        this.history.z = -1;
        this.editHistory = history;
        this.watcher = new NoteTextWatcher(this);
        textView.addTextChangedListener(watcher);
    }
}
