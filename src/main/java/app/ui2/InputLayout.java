package app.ui2;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.google.android.material.internal.CheckableImageButton;

/**
 * A text field layout with an end icon (TextInputLayout): the icon button, the edit text it is
 * bound to, and the icon's visibility and active state.
 */
public class InputLayout extends FrameLayout {

    public final CheckableImageButton endIconButton;
    public EditText boundEditText;
    /** The end icon's mode while an icon delegate owns it; null otherwise. */
    public Object endIconMode;

    public InputLayout(Context context) {
        super(context);
        endIconButton = new CheckableImageButton(context);
    }

    public boolean isEndIconVisible() {
        return endIconButton.getVisibility() == VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        endIconButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEndIconActive(boolean active) {
        endIconButton.setActivated(active);
    }
}
