package app.ui2;

import android.widget.EditText;

/** The password-toggle end icon: the edit text whose text it shows or hides. */
public final class PasswordVisibilityHelper extends EndIconDelegate {

    public EditText textView;

    public PasswordVisibilityHelper(InputLayout inputLayout) {
        super(inputLayout);
    }

    @Override
    public void setEditText(EditText editText) {
        this.textView = editText;
    }
}
