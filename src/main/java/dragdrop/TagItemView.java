package dragdrop;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.brilarix.core.database.notetag.NoteTag;

/**
 * One row of the tag list: an editor for the tag's title and a delete button. Edits are written
 * to the tag as they are typed and reported to the container's listener; a row left empty goes
 * when the container allows no empty tags.
 */
public class TagItemView extends LinearLayout {
    public final TagContainer container;
    public final EditText editText;
    public final ImageButton deleteButton;
    public NoteTag noteTag;

    public TagItemView(Context context, TagContainer container, NoteTag tag) {
        super(context);
        this.container = container;
        this.noteTag = tag;
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setText(tag != null ? tag.getTitle() : "");
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        deleteButton = new ImageButton(context);
        deleteButton.setImageResource(android.R.drawable.ic_menu_delete);
        deleteButton.setBackground(null);
        addView(deleteButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TagItemView.this.container.removeTag(TagItemView.this);
            }
        });
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && !TagItemView.this.container.allowEmpty && editText.length() == 0) {
                    TagItemView.this.container.removeTag(TagItemView.this);
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (noteTag != null) {
                    noteTag.setTitle(s.toString());
                    if (TagItemView.this.container.listener != null) {
                        TagItemView.this.container.listener.onTagChanged(TagItemView.this);
                    }
                }
            }
        });
    }

    /** The tag of this row, its title as edited. */
    public NoteTag getNoteTag() {
        return noteTag;
    }

    public EditText getEditText() {
        return editText;
    }
}
