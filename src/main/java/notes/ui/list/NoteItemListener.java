package notes.ui.list;

import android.view.View;

import com.brilarix.core.database.notebook.NoteEntity;

/**
 * Receives taps and long presses on the notes of a list.
 */
public interface NoteItemListener {

    void onItemClick(View view, NoteEntity entity, int position);

    void onItemLongClick(View view, NoteEntity entity, int position);
}
