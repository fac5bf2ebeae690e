package com.brilarix.smartnotes.ui.widget.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import blur.BlurViewController;

/**
 * A layer that blurs what lies under it (locked notes in the list). Its controller draws the
 * blur; the starting controller has blurring off, so the view draws plainly until a real one is
 * set.
 */
public class BlurView extends FrameLayout {

    /** The colour laid over the blur. */
    public int overlayColor = Color.TRANSPARENT;
    /** The controller that draws the blur. */
    public BlurViewController blurController;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurController = new BlurViewController(overlayColor, this, this);
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        blurController.draw(canvas);
        super.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        blurController.setBlurAutoUpdate(false);
    }
}
