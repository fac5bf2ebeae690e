package app.viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** The property animators of views, kept without holding the views alive. */
public final class ViewTagStore {

    public static final WeakHashMap animators = new WeakHashMap();

    private ViewTagStore() {
    }

    /** The view's animator, created on first use. */
    public static PropertyAnimator animate(View view) {
        synchronized (animators) {
            PropertyAnimator animator = (PropertyAnimator) animators.get(view);
            if (animator == null) {
                animator = new PropertyAnimator(ViewCompat.animate(view));
                animators.put(view, animator);
            }
            return animator;
        }
    }
}
