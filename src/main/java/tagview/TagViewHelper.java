package tagview;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import actions.TagActionListener;
import app.util.CommonUtils2;
import callbacks.TagViewCallback;

import com.brilarix.core.database.notetag.NoteTag;

import dragdrop.TagContainer;

import java.util.List;

/**
 * Builds the tag screen's list of editable tag rows and wires it to the screen's listeners.
 */
public final class TagViewHelper {
    public final Activity activity;
    /** The tag rows, a {@link TagContainer} once {@link #createContainer} has run. */
    public Object container;
    public TagActionListener actionListener;
    public TagViewCallback viewCallback;
    public boolean animated;
    public Toolbar toolbar;

    public TagViewHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A container with one row per tag, in list order, whose edits and deletions go to the action
     * listener; the view callback is told once the rows are shown. The placeholder's layout
     * parameters are taken over so the container can stand in its place.
     */
    public TagContainer createContainer(View placeholder, List<NoteTag> tags) {
        TagContainer tagContainer = new TagContainer(activity);
        if (placeholder != null && placeholder.getLayoutParams() != null) {
            tagContainer.setLayoutParams(placeholder.getLayoutParams());
        }
        tagContainer.listener = actionListener;
        tagContainer.allowEmpty = CommonUtils2.getSharedInstance().allowEmpty;
        for (NoteTag tag : tags) {
            tagContainer.addTag(tag, false, null);
        }
        container = tagContainer;
        if (viewCallback != null) {
            viewCallback.onTagsLoaded();
        }
        return tagContainer;
    }
}
