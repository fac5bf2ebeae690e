/*
 * Draws one dot per page of a ViewPager and fills the dot of the selected page. setViewPager
 * copies the page count and the current page into count and selection, and it registers listeners
 * that keep both up to date. onMeasure and onDraw both derive the row's size from count, radius
 * and spacing.
 */
package com.brilarix.smartnotes.ui.widget.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots under a view pager, one per page, the current page's dot filled. */
public class PageIndicatorView extends View {

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp: at density 2 the radius is 8 px and the gap is 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
        selectedPaint.setColor(Color.WHITE);
        // Unselected dots are white with alpha 0x66 out of 0xFF, about 40% opaque.
        unselectedPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
    }

    /** Follows the pager: as many dots as pages, the current one selected. */
    public void setViewPager(ViewPager pager) {
        count = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
        selection = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
        // An adapter set after this call (as the purchase screen does) still gives the dot count.
        pager.addOnAdapterChangeListener((viewPager, oldAdapter, newAdapter) -> {
            count = newAdapter != null ? newAdapter.getCount() : 0;
            // A new count changes the width, so this requests a layout as well as a redraw.
            requestLayout();
            invalidate();
        });
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int position) {
        selection = position;
        // Only a redraw is needed, since the selection does not change the size. An index outside
        // 0..count-1 leaves every dot unfilled.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots, radius 8 and spacing 16, the width is 3*16 + 2*16 = 80 px plus padding.
        // Math.max keeps zero dots at zero width.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * radius * 2 + Math.max(0, count - 1) * spacing;
        // Centres the row in the full view width: a width of 100 and a total of 80 put the centres
        // at 18, 50 and 82.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == selection ? selectedPaint : unselectedPaint);
            x += radius * 2 + spacing;
        }
    }
}
