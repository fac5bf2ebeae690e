/*
 * Declares the callbacks for a tap and a long press on a note card.
 */
package notes.ui.list;

import android.view.View;

import com.brilarix.core.database.notebook.NoteEntity;

public interface NoteClickListener {
    void onNoteClick(View v, NoteEntity note, int position);
    void onNoteLongClick(View v, NoteEntity note, int position);
}
