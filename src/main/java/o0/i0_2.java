package o0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * AndroidX ViewCompat under its shortened name.
 */
public final class i0_2 {

    private i0_2() {
    }

    /** postInvalidateOnAnimation. */
    public static void k(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
