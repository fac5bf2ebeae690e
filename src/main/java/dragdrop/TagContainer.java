package dragdrop;

import android.content.Context;
import android.widget.LinearLayout;

import com.brilarix.core.database.notetag.NoteTag;

/** The vertical list of editable tag rows; every child is a {@link TagItemView}. */
public class TagContainer extends LinearLayout {

    /** Told when a row's tag is edited or its delete button is pressed. */
    public interface Listener {
        void onTagChanged(TagItemView tag);

        void onTagDeleted(TagItemView tag);
    }

    public Listener listener;
    /** When false, a row whose editor is left empty is taken off the list as its delete button does. */
    public boolean allowEmpty = true;

    public TagContainer(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    @Override
    public TagItemView getChildAt(int index) {
        return (TagItemView) super.getChildAt(index);
    }

    /**
     * Adds a row for the tag at {@code index} (at the end when null); with {@code focus} its editor
     * takes the focus.
     */
    public TagItemView addTag(NoteTag tag, boolean focus, Integer index) {
        TagItemView item = new TagItemView(getContext(), this, tag);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (index == null) {
            addView(item, params);
        } else {
            addView(item, index, params);
        }
        if (focus) {
            item.getEditText().requestFocus();
        }
        return item;
    }

    /** Takes the row off the list and reports the deletion. */
    public void removeTag(TagItemView item) {
        removeView(item);
        if (listener != null) {
            listener.onTagDeleted(item);
        }
    }
}
