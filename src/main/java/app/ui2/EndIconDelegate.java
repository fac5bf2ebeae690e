package app.ui2;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The behaviour of a text field's end icon (EndIconDelegate): its drawable, description and
 * listeners, and how it follows the field's state.
 */
public abstract class EndIconDelegate {

    public final InputLayout inputLayout;
    public final InputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(InputLayout inputLayout) {
        this.inputLayout = inputLayout;
        this.textInputLayout = inputLayout;
        this.endIconView = inputLayout.endIconButton;
    }

    /** Called once the delegate becomes the field's end icon delegate. */
    public void prepare() {
    }

    public int getIconDrawable() {
        return 0;
    }

    public int getIconContentDescription() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnIconFocusChangeListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onStateChanged() {
    }

    public void onEndIconStateChanged(boolean shouldShow) {
    }

    public void postVisibilityUpdate() {
    }

    /** Brings the icon in line with the field's current state. */
    public final void refreshState() {
        onStateChanged();
    }
}
