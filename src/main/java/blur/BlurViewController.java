package blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewTreeObserver;

import com.brilarix.smartnotes.ui.widget.blurview.BlurView;

import widget.behavior.PreDrawListener;

/**
 * Blurs what lies under a BlurView (a locked note's card): update() draws the root view into a
 * small bitmap (the stronger blurRadius, the smaller), and draw() stretches it back over the
 * view with filtering, then lays the overlay colour over it. With auto update on, the picture is
 * refreshed before each frame of the root view.
 */
public class BlurViewController {

    public final int overlayColor;

    public final BlurView blurView;

    public final View rootView;

    public Object blurAlgorithm;

    public float blurRadius;

    public boolean blurEnabled;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new PreDrawListener(3, this);

    private final Paint filterPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private Bitmap snapshot;

    private boolean capturing;

    public BlurViewController(int overlayColor, BlurView blurView, View rootView) {
        this.overlayColor = overlayColor;
        this.blurView = blurView;
        this.rootView = rootView;
    }

    /** Takes a new small picture of the root view behind the blur view. */
    public void update() {
        int width = blurView.getWidth();
        int height = blurView.getHeight();
        if (!blurEnabled || capturing || width == 0 || height == 0) {
            return;
        }
        float scale = 1f / Math.max(4f, blurRadius * 4f);
        int scaledWidth = Math.max(1, Math.round(width * scale));
        int scaledHeight = Math.max(1, Math.round(height * scale));
        if (snapshot == null || snapshot.getWidth() != scaledWidth || snapshot.getHeight() != scaledHeight) {
            snapshot = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }
        snapshot.eraseColor(0);
        int[] rootLocation = new int[2];
        int[] viewLocation = new int[2];
        rootView.getLocationInWindow(rootLocation);
        blurView.getLocationInWindow(viewLocation);
        Canvas canvas = new Canvas(snapshot);
        canvas.scale((float) scaledWidth / width, (float) scaledHeight / height);
        canvas.translate(rootLocation[0] - viewLocation[0], rootLocation[1] - viewLocation[1]);
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
    }

    public void setBlurAutoUpdate(boolean enabled) {
        rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (enabled) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    /** Paints the blurred picture and the overlay; false when blurring is off or nothing was drawn. */
    public boolean draw(Canvas canvas) {
        if (!blurEnabled || capturing) {
            return false;
        }
        if (snapshot == null) {
            update();
        }
        if (snapshot != null) {
            canvas.save();
            canvas.scale((float) blurView.getWidth() / snapshot.getWidth(),
                    (float) blurView.getHeight() / snapshot.getHeight());
            canvas.drawBitmap(snapshot, 0, 0, filterPaint);
            canvas.restore();
        }
        canvas.drawColor(overlayColor);
        return true;
    }

    public void destroy() {
        setBlurAutoUpdate(false);
        snapshot = null;
    }
}
