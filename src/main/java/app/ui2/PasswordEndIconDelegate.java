/*
 * End-icon delegate whose prepare step depends on the mode given at construction. Mode 0 detaches
 * the layout's bound edit text and removes long-click handling from the end icon button; every
 * other mode does nothing.
 */
package app.ui2;

import app.util.AppLogger;

import com.google.android.material.internal.CheckableImageButton;

public final class PasswordEndIconDelegate extends EndIconDelegate {

    @Override
    public final void prepare() {
        switch (mode) {
            case 0 : {
                InputLayout inLay = inputLayout;
                CheckableImageButton inLayButton = inLay.endIconButton;
                inLay.boundEditText = null;
                inLayButton.setOnLongClickListener(null);
                AppLogger.applyLongClickListener(inLayButton, null);
                break; }
            default:
                break;
        }
    }

    public final int mode;
    public PasswordEndIconDelegate(InputLayout inputLayout, int mode) {
        super(inputLayout);
        this.mode = mode;
    }
}
