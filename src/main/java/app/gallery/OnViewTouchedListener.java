package app.gallery;

import android.view.MotionEvent;

/** Told about each touch event on a gallery page. */
public interface OnViewTouchedListener {
    void handleTouch(MotionEvent event);
}
