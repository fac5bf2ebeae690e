package androidx.appcompat.widget;

import android.app.ActivityManager;

/** Builds the task description of API 28 and later: a label and a primary colour, no icon. */
public final class y0 {

    private y0() {
    }

    public static ActivityManager.TaskDescription c(String label, int primaryColor) {
        return new ActivityManager.TaskDescription(label, 0, primaryColor);
    }
}
