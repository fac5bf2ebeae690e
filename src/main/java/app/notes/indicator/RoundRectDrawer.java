/*
 * Draws one indicator step: a dot-colored circle at the given point, with a highlight-colored
 * rounded bar between the slide value's start and end drawn over it. The constructor's mode
 * decides what buffer holds. draw needs it to be a RectF, which only mode 2 gives;
 * HalfSizeRoundRectDrawer passes 2 and overrides draw.
 */
package app.notes.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import anim.AnimValue;

import app.task.ShapeDrawer;

import dots.DotOptions;
import dots.DotOrientation;

import slide.SlideValue;

public class RoundRectDrawer extends ShapeDrawer {

    // Holds a stroke paint or, for mode 2, the rectangle being drawn.
    public final Object buffer;

    /**
     * Mode 1 gives an anti-aliased stroke paint with the default width, mode 2 a RectF, and any
     * other mode an anti-aliased stroke paint whose width is the options' strokeWidth.
     */
    public RoundRectDrawer(Paint paint, DotOptions indicatorOptions, int mode) {
        super(paint, indicatorOptions);
        if (mode != 1) {
            if (mode != 2) {
                Paint strokePaint = new Paint();
                this.buffer = strokePaint;
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setAntiAlias(true);
                strokePaint.setStrokeWidth(indicatorOptions.strokeWidth);
                return;
            }
            this.buffer = new RectF();
            return;
        }
        Paint strokePaint = new Paint();
        this.buffer = strokePaint;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }

    public void draw(Canvas canvas, AnimValue value, int coordinateX, int coordinateY) {
        // Values other than SlideValue draw nothing.
        if (!(value instanceof SlideValue)) return;
        SlideValue roundRectValue = (SlideValue) value;
        int indicatorStartX = roundRectValue.start;
        int indicatorEndX = roundRectValue.end;
        DotOptions options = (DotOptions) this.params;
        int indicatorRadius = options.radius;
        int dotColor = options.dotColor;
        int highlightColor = options.highlightColor;
        // The bar is twice the radius thick and uses the radius for its corners. With radius 6, a
        // horizontal bar spans coordinateY − 6 to coordinateY + 6 and has fully rounded ends.
        if (options.getOrientation() == DotOrientation.HORIZONTAL) {
            ((RectF) this.buffer).left = indicatorStartX;
            ((RectF) this.buffer).top = coordinateY - indicatorRadius;
            ((RectF) this.buffer).right = indicatorEndX;
            ((RectF) this.buffer).bottom = coordinateY + indicatorRadius;
        } else {
            ((RectF) this.buffer).left = coordinateX - indicatorRadius;
            ((RectF) this.buffer).top = indicatorStartX;
            ((RectF) this.buffer).right = coordinateX + indicatorRadius;
            ((RectF) this.buffer).bottom = indicatorEndX;
        }
        ((Paint) this.paint).setColor(dotColor);
        canvas.drawCircle(coordinateX, coordinateY, indicatorRadius, ((Paint) this.paint));
        ((Paint) this.paint).setColor(highlightColor);
        canvas.drawRoundRect((RectF) this.buffer, indicatorRadius, indicatorRadius, ((Paint) this.paint));
    }
}
