package h6;

import android.view.View;

/**
 * Keeps a side sheet settling towards a target state: each step is posted on the sheet's view
 * until the drag helper has settled.
 */
public class StateSettlingTracker {
    /** The state the sheet settles to. */
    public int targetState;
    /** Whether a settling step is posted. */
    public boolean settlingPosted;
    /** The sheet's view. */
    public View sheetView;
    /** The side sheet behavior. */
    public Object behavior;

    public StateSettlingTracker(Object behavior, View sheetView) {
        this.behavior = behavior;
        this.sheetView = sheetView;
    }

    /** Posts the next settling step towards {@code targetState}, unless one is posted. */
    public void continueSettlingToState(int targetState) {
        this.targetState = targetState;
        if (sheetView != null && !settlingPosted) {
            sheetView.postOnAnimation(new androidx.activity.b_2(17, this));
            settlingPosted = true;
        }
    }
}
