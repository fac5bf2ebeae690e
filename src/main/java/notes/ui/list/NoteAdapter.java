package notes.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.brilarix.core.database.notebook.NoteEntity;

import java.util.HashSet;

import k1.q0_2;

/**
 * The paged notes adapter a note list fragment drives: whether cards are laid out as a grid, which
 * positions are selected, and the note at a position.
 */
public abstract class NoteAdapter extends q0_2 {

    /** Grid (true) or list (false) cards. */
    public boolean isGrid;

    /** The selected positions. */
    public final HashSet selectedPositions = new HashSet();

    /** The same set, under the name the list screens clear it by. */
    public final HashSet selectedItems = selectedPositions;

    protected NoteAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** The note at the position. */
    public abstract NoteEntity getNote(int position);

    /** The number of selected positions. */
    public abstract int getSelectedCount();

    /** The note at the position (getItem). */
    public final NoteEntity q(int position) {
        return getNote(position);
    }
}
