/*
 * Tells taps from drags in the gallery. A down event records the start point and marks a possible
 * tap, and a move of 30 or more from that point cancels it. An up event on a still-possible tap
 * opens the current page's attachment, but only when its type is video/mp4.
 */
package app.attachment;

import android.view.MotionEvent;

import app.gallery.OnViewTouchedListener;
import app.util.AppLogger;

import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.brilarix.smartnotes.ui.note.attachment.GalleryActivity;

import it.feio.android.simplegallery.views.GalleryViewPager;

public final class GalleryTouchListener implements OnViewTouchedListener {

    public final GalleryActivity activity;
    public float touchStartX;
    public float touchStartY;
    public boolean isTapCandidate;

    public GalleryTouchListener(GalleryActivity activity) {
        this.activity = activity;
        this.isTapCandidate = false;
    }

    @Override
    public final void handleTouch(MotionEvent event) {
        // ACTION_MASK strips the pointer-index bits, so multi-touch events still compare as plain
        // down, move and up.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            touchStartX = event.getX();
            touchStartY = event.getY();
            isTapCandidate = true;
        }
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE) {
            final float xdiff = Math.abs(touchStartX - event.getX());
            final float ydiff = Math.abs(touchStartY - event.getY());
            // The distance is straight-line. Example: dx 18 and dy 24 give 30, which meets the
            // threshold and cancels the tap.
            final double distance = Math.sqrt(ydiff * ydiff + xdiff * xdiff);
            AppLogger.logVerbose("GalleryActivity", "Moved of " + distance);
            if (distance >= 30) {
                isTapCandidate = false;
            }
        }
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            if (isTapCandidate) {
                // The attachment at the pager's current index is checked, and the flag is reset
                // afterwards so one gesture opens at most once.
                if (((Attachment) activity.attachments.get(((GalleryViewPager) activity.binding.viewPager).getCurrentItem())).getMime_type().equals("video/mp4")) {
                    activity.viewCurrentAttachment();
                }
                isTapCandidate = false;
            }
        }
    }

}
