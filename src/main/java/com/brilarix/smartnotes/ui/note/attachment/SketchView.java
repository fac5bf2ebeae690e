/*
 * A freehand drawing surface that records each touch stroke as a Path together with a copy of the
 * Paint it was drawn with. ACTION_DOWN starts a stroke and ACTION_MOVE extends it with curves.
 * onDraw paints the cached bitmap first and then every stored stroke. It also dims or restores the
 * undo and redo buttons through the SketchController set as drawChangedListener. Mode 0 draws in
 * strokeColor at strokeSize. Mode 1 erases by drawing in the background color at eraserSize.
 * getBitmap flattens the strokes into cacheBitmap for callers that need an image.
 */
package com.brilarix.smartnotes.ui.note.attachment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.attachment.BackgroundColorListener;

import app.helpers.SnackbarUiHelper;

import app.util.AppLogger;
import app.util.CommonUtils2;

import java.util.ArrayList;

public class SketchView extends View implements View.OnTouchListener {
    public final Paint paint;
    public int mode;
    /**
     * Each element is a Pair of a Path and its own Paint. The raw list is cast back to Pair<Path,
     * Paint> by the getters and drawing loops.
     */
    public ArrayList paths;
    /**
     * Strokes held for redo. Every touch-down clears this list, so redo is only available until
     * the next stroke starts.
     */
    public ArrayList undonePaths;
    public float lastX;
    public float lastY;
    public float eraserSize;
    public float strokeSize;
    /**
     * viewHeight and viewWidth are set only in onMeasure and give the size of the cache bitmap.
     */
    public int viewHeight;
    public int viewWidth;
    public int backgroundColor;
    public int strokeColor = Color.BLACK;
    public Path currentPath;
    /**
     * Created lazily by getBitmap and drawn beneath the live strokes by onDraw.
     */
    public Bitmap cacheBitmap;
    public BackgroundColorListener drawChangedListener;

    @SuppressLint("ClickableViewAccessibility")
    public SketchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.strokeSize = 7.0f;
        this.eraserSize = 50.0f;
        this.backgroundColor = -1;
        this.paths = new ArrayList<>();
        this.undonePaths = new ArrayList<>();
        this.mode = 0;
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        // The initial -1 is replaced by the surface color resolved from the context, and the view
        // background is set to match it.
        this.backgroundColor = SnackbarUiHelper.resolveColorSurface(context);
        this.setBackgroundColor(this.backgroundColor);
        this.setOnTouchListener(this);
        // This paint is a template only: each new stroke stores its own copy of it.
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setColor(this.strokeColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(this.strokeSize);
        this.currentPath = new Path();
        this.invalidate();
    }

    public Bitmap getBitmap() {
        // Returns null when nothing has been drawn, so callers must handle a null bitmap.
        if (this.paths.isEmpty()) {
            return null;
        }

        // The bitmap is created once and filled with the background color. Bitmap.createBitmap
        // throws IllegalArgumentException for a zero width or height, so the view must be measured
        // first. Later calls draw all paths again onto the same bitmap.
        if (this.cacheBitmap == null) {
            this.cacheBitmap = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
            this.cacheBitmap.eraseColor(this.backgroundColor);
        }

        Canvas canvas = new Canvas(this.cacheBitmap);

        for (Pair pair : (ArrayList<Pair>) this.paths) {
            canvas.drawPath((Path) pair.first, (Paint) pair.second);
        }

        return this.cacheBitmap;
    }

    public int getMode() {
        return this.mode;
    }

    public ArrayList<Pair<Path, Paint>> getPaths() {
        return this.paths;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public int getStrokeSize() {
        // Rounds the float width, so 7.0f gives 7 and 7.5f gives 8.
        return Math.round(this.strokeSize);
    }

    public int getUndoneCount() {
        return this.undonePaths.size();
    }

    /**
     * Returns the live list rather than a copy, so callers that change it change the view's redo
     * state.
     */
    public ArrayList<Pair<Path, Paint>> getUndonePaths() {
        return this.undonePaths;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The cached image is drawn first so that live strokes always appear on top of it.
        if (this.cacheBitmap != null) {
            canvas.drawBitmap(this.cacheBitmap, 0.0f, 0.0f, null);
        }

        for (Pair pair : (ArrayList<Pair>) this.paths) {
            canvas.drawPath((Path) pair.first, (Paint) pair.second);
        }

        // Dim the undo and redo buttons when there is nothing to undo or redo
        SketchController controller = (SketchController) this.drawChangedListener;
        // Requires drawChangedListener to be a SketchController; otherwise the cast fails on the
        // first draw.
        if (controller.binding.sketchView.getPaths().isEmpty()) {
            CommonUtils2.setViewAlpha(controller.binding.undoButton, 0.4f);
        } else {
            CommonUtils2.setViewAlpha(controller.binding.undoButton, 1.0f);
        }
        int undoneCount = controller.binding.sketchView.getUndoneCount();
        ImageView redoButton = controller.binding.redoButton;
        if (undoneCount > 0) {
            CommonUtils2.setViewAlpha(redoButton, 1.0f);
        } else {
            CommonUtils2.setViewAlpha(redoButton, 0.4f);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode, so an AT_MOST spec of 1080 still makes the
        // view 1080 wide.
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }


    public void setBackgroundBgColor(int color) {
        this.backgroundColor = color;
        this.setBackgroundColor(color);
    }

    public void setMode(int mode) {
        // Any value other than 0 (pen) or 1 (eraser) is ignored and the current mode is kept.
        if (mode == 0 || mode == 1) {
            this.mode = mode;
        }
    }

    public void setOnDrawChangedListener(BackgroundColorListener listener) {
        this.drawChangedListener = listener;
    }

    public void setPaths(ArrayList<Pair<Path, Paint>> paths) {
        // Only swaps the list reference; nothing is redrawn until the next invalidate.
        this.paths = paths;
    }

    public void setStrokeColor(int color) {
        // Takes effect at the next touch-down, because the paint color is only reapplied in
        // ACTION_DOWN.
        this.strokeColor = color;
    }

    public void setUndonePaths(ArrayList<Pair<Path, Paint>> paths) {
        this.undonePaths = paths;
    }


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starting a new stroke discards the redo history.
                this.undonePaths.clear();

                if (this.mode == 1) {
                    // The eraser paints over strokes in the background color with a 50-pixel
                    // width, against 7 pixels for the pen.
                    this.paint.setColor(this.backgroundColor);
                    this.paint.setStrokeWidth(this.eraserSize);
                } else {
                    this.paint.setColor(this.strokeColor);
                    this.paint.setStrokeWidth(this.strokeSize);
                }

                // An eraser stroke on a sketch with no strokes and no cache is not added to paths.
                // Its points go into currentPath, which is never drawn.
                if (!this.paths.isEmpty() || this.mode != 1 || this.cacheBitmap != null) {
                    this.currentPath = new Path();
                    // Each stroke keeps its own copy of the paint, so later color or width changes
                    // leave earlier strokes as they were.
                    this.paths.add(new Pair(this.currentPath, new Paint(this.paint)));
                }

                this.currentPath.moveTo(x, y);
                // The one-pixel segment makes a single tap leave a round dot. lastX starts at its
                // end so that the first move continues from there.
                this.currentPath.lineTo(x + 1.0f, y);
                this.lastX = x + 1.0f;
                this.lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // The last point is the control point and the midpoint is the end. For example,
                // last (10,10) and new (20,30) curve to (15,20), which smooths out jagged motion.
                this.currentPath.quadTo(this.lastX, this.lastY, (x + this.lastX) / 2.0f, (y + this.lastY) / 2.0f);
                this.lastX = x;
                this.lastY = y;
                break;
            default:
                // Other actions, such as ACTION_CANCEL, are logged and consumed without a redraw.
                AppLogger.logWarning("SketchView", "Wrong element choosen: " + motionEvent.getAction());
                return true;
        }

        this.invalidate();
        return true;
    }
}
