/*
 * A RoundRectDrawer built in mode 2, so its buffer is a RectF, whose bar thickness comes from the
 * slide value's height instead of the dot radius. It draws a dot-colored circle at the given
 * point, then the highlight-colored bar on top of it.
 */
package app.notes.indicator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import anim.AnimValue;

import dots.DotOptions;
import dots.DotOrientation;

import slide.ThinSlideValue;

public final class HalfSizeRoundRectDrawer extends RoundRectDrawer {

    public HalfSizeRoundRectDrawer(Paint paint, DotOptions indicatorOptions) {
        super(paint, indicatorOptions, 2);
    }

    @Override
    public final void draw(Canvas canvas, AnimValue value, int coordinateX, int coordinateY) {
        // Values other than ThinSlideValue draw nothing.
        if (!(value instanceof ThinSlideValue)) return;
        ThinSlideValue roundRectValue = (ThinSlideValue) value;
        int indicatorStartX = roundRectValue.start;
        int indicatorEndX = roundRectValue.end;
        // The bar reaches height / 2 on each side of the centre line, using integer division: a
        // height of 9 gives 4, so the bar is 8 thick.
        int indicatorSize = roundRectValue.height / 2;
        DotOptions options = (DotOptions) this.params;
        int indicatorRadius = options.radius;
        int dotColor = options.dotColor;
        int highlightColor = options.highlightColor;
        // Horizontal bars run from start to end along x around coordinateY; vertical ones run
        // along y around coordinateX.
        if (options.getOrientation() == DotOrientation.HORIZONTAL) {
            ((RectF) this.buffer).left = indicatorStartX;
            ((RectF) this.buffer).top = coordinateY - indicatorSize;
            ((RectF) this.buffer).right = indicatorEndX;
            ((RectF) this.buffer).bottom = coordinateY + indicatorSize;
        } else {
            ((RectF) this.buffer).left = coordinateX - indicatorSize;
            ((RectF) this.buffer).top = indicatorStartX;
            ((RectF) this.buffer).right = coordinateX + indicatorSize;
            ((RectF) this.buffer).bottom = indicatorEndX;
        }
        ((Paint) this.paint).setColor(dotColor);
        canvas.drawCircle(coordinateX, coordinateY, indicatorRadius, ((Paint) this.paint));
        ((Paint) this.paint).setColor(highlightColor);
        canvas.drawRoundRect((RectF) this.buffer, indicatorRadius, indicatorRadius, ((Paint) this.paint));
    }
}
