package actions;

import android.view.View;

import com.brilarix.core.database.notetag.NoteTag;

import dragdrop.TagContainer;
import dragdrop.TagItemView;

/**
 * What the tag screen does with its tags: a tag tapped, a new tag made (stored, with its id), and
 * a tag row edited or deleted.
 */
public interface TagActionListener extends TagContainer.Listener {

    void onTagClicked(View view, String tag);

    NoteTag createTag();

    @Override
    void onTagChanged(TagItemView tag);

    @Override
    void onTagDeleted(TagItemView tag);
}
