package h6;

import android.view.View;

/**
 * Keeps a side sheet settling towards a target state: each step is posted on the sheet's view
 * until the drag helper has settled.
 */
public class u_2 {
    /** The state the sheet settles to. */
    public int b;
    /** Whether a settling step is posted. */
    public boolean c;
    /** The sheet's view. */
    public View d;
    /** The side sheet behavior. */
    public Object e;

    public u_2(Object behavior, View sheetView) {
        this.e = behavior;
        this.d = sheetView;
    }

    /** Posts the next settling step towards {@code targetState}, unless one is posted. */
    public void b(int targetState) {
        this.b = targetState;
        if (d != null && !c) {
            d.postOnAnimation(new androidx.activity.b_2(17, this));
            c = true;
        }
    }
}
