package app.calendar2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;

/** One day cell of the month grid: the day number, with a dot under it when the day has notes. */
public class DateText extends CalendarDayView {
    public boolean hasEvent;
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DateText(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /** Shows or hides the event dot. */
    public void setHasEvent(boolean hasEvent) {
        this.hasEvent = hasEvent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasEvent) {
            float radius = getResources().getDisplayMetrics().density * 2f;
            markerPaint.setColor(getCurrentTextColor());
            canvas.drawCircle(getWidth() / 2f, getHeight() - radius * 3f, radius, markerPaint);
        }
    }
}
