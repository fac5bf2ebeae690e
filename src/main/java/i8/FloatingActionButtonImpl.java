package i8;

import android.view.View;

/**
 * The floating action button's implementation as the pre-draw listener sees it: view the button
 * view, rotation the last rotation seen, updateFromViewRotation() brings the button's drawing up
 * to date with its rotation.
 */
public class FloatingActionButtonImpl {

    public final View view;
    public float rotation;

    public FloatingActionButtonImpl(View view) {
        this.view = view;
        this.rotation = view.getRotation();
    }

    /** Redraws the button for its current rotation. */
    public void updateFromViewRotation() {
        view.invalidate();
    }
}
