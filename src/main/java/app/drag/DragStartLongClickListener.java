/*
 * Starts a drag of the long-pressed view's parent, which serves as both the source of the drag
 * shadow and the local state that drag listeners receive. If the shared settings enable it, the
 * device vibrates. Returning true consumes the long click.
 */
package app.drag;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import app.util.CommonUtils2;

public final class DragStartLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View v) {
        // the DragView is the container's parent
        View dragView = (View) v.getParent();

        // start the drag
        dragView.startDrag(null, new ItemDragShadowBuilder(dragView), dragView, 0);
        // trigger haptic feedback
        if (CommonUtils2.getSharedInstance().vibrateOnDrag) {
            // The vibration length comes from the same shared settings instance that enables it.
            Vibrator vibrator = (Vibrator) v.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(CommonUtils2.getSharedInstance().vibrateDurationMs);
        }
        return true;
    }
}
