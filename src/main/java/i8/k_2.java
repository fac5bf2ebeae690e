package i8;

import android.view.View;

/**
 * The floating action button's implementation as the pre-draw listener sees it: s the button
 * view, o the last rotation seen, p() brings the button's drawing up to date with its rotation.
 */
public class k_2 {

    public final View s;
    public float o;

    public k_2(View view) {
        this.s = view;
        this.o = view.getRotation();
    }

    /** Redraws the button for its current rotation. */
    public void p() {
        s.invalidate();
    }
}
