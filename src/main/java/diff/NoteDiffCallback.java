/*
 * DiffUtil callback for the paged note list: a row is matched by note id, then rebound when any of
 * the compared note fields differs.
 */
package diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.brilarix.core.database.notebook.NoteEntity;

import java.util.Objects;

/** Tells the paged note list which notes are the same row and which rows changed. */
public class NoteDiffCallback extends DiffUtil.ItemCallback<NoteEntity> {

    @Override
    public boolean areItemsTheSame(@NonNull NoteEntity oldItem, @NonNull NoteEntity newItem) {
        // Matching by id alone keeps a note's row in place, shown as a change, when its title or
        // data is edited.
        return oldItem.getNoteId() == newItem.getNoteId();
    }

    @Override
    public boolean areContentsTheSame(@NonNull NoteEntity oldItem, @NonNull NoteEntity newItem) {
        // Objects.equals lets the text fields and tags be null on either side; a single differing
        // field, such as only the favourite flag, rebinds the row.
        return Objects.equals(oldItem.getNoteType(), newItem.getNoteType())
                && Objects.equals(oldItem.getNoteTitle(), newItem.getNoteTitle())
                && Objects.equals(oldItem.getNoteData(), newItem.getNoteData())
                && Objects.equals(oldItem.getNoteTheme(), newItem.getNoteTheme())
                && Objects.equals(oldItem.getTags(), newItem.getTags())
                && oldItem.getNoteCreatedDate() == newItem.getNoteCreatedDate()
                && oldItem.getNoteModifiedDate() == newItem.getNoteModifiedDate()
                && oldItem.getNotificationEpoch() == newItem.getNotificationEpoch()
                && oldItem.isTrash() == newItem.isTrash()
                && oldItem.isFavorite() == newItem.isFavorite();
    }
}
