package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import effects.BlurTransformation;

/**
 * Blurs what lies under a blur view: on each update the root view is drawn, scaled down by
 * SCALE, into a bitmap, which blurAlgorithm blurs; draw paints it over the blur view with the
 * overlay colour on top.
 */
public final class BlurViewController {
    public static final float SCALE = 8f;

    public final int overlayColor;
    public final View blurView;
    public final ViewGroup rootView;
    public float blurRadius = 16f;
    public BlurTransformation blurAlgorithm;
    public boolean blurEnabled = true;
    public Bitmap internalBitmap;

    private final ViewTreeObserver.OnPreDrawListener drawListener = () -> {
        update();
        return true;
    };

    public BlurViewController(int overlayColor, View blurView, ViewGroup rootView) {
        this.overlayColor = overlayColor;
        this.blurView = blurView;
        this.rootView = rootView;
    }

    /** Captures and blurs the content under the blur view again. */
    public final void update() {
        if (!blurEnabled || blurAlgorithm == null) {
            return;
        }
        int width = (int) Math.ceil(blurView.getMeasuredWidth() / SCALE);
        int height = (int) Math.ceil(blurView.getMeasuredHeight() / SCALE);
        if (width <= 0 || height <= 0) {
            return;
        }
        if (internalBitmap == null || internalBitmap.getWidth() != width || internalBitmap.getHeight() != height) {
            internalBitmap = Bitmap.createBitmap(width, height, blurAlgorithm.getSupportedBitmapConfig());
        }
        int[] rootLocation = new int[2];
        int[] blurLocation = new int[2];
        rootView.getLocationOnScreen(rootLocation);
        blurView.getLocationOnScreen(blurLocation);
        Canvas canvas = new Canvas(internalBitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(rootLocation[0] - blurLocation[0], rootLocation[1] - blurLocation[1]);
        internalBitmap.eraseColor(0);
        rootView.draw(canvas);
        internalBitmap = blurAlgorithm.blur(internalBitmap, blurRadius);
    }

    /** Paints the blurred content and the overlay colour onto the blur view's canvas. */
    public final void draw(Canvas canvas) {
        if (!blurEnabled || internalBitmap == null) {
            return;
        }
        canvas.save();
        canvas.scale(SCALE, SCALE);
        canvas.drawBitmap(internalBitmap, 0f, 0f, null);
        canvas.restore();
        if (overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
    }

    /** With auto update on, the content is captured again before each frame is drawn. */
    public final void setBlurAutoUpdate(boolean autoUpdate) {
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        observer.removeOnPreDrawListener(drawListener);
        if (autoUpdate) {
            observer.addOnPreDrawListener(drawListener);
        }
    }

    public final void destroy() {
        setBlurAutoUpdate(false);
        if (blurAlgorithm != null) {
            blurAlgorithm.destroy();
        }
        internalBitmap = null;
    }
}
