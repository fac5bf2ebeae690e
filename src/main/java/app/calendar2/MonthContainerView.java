/*
 * Wraps one CalendarView as its only child and sizes itself around it. It takes the full width the
 * parent offers and the height the grid measures to, then lays the grid out to fill its own
 * bounds. In portrait the parent's height limit becomes an upper bound, so the grid picks its own
 * height within it.
 */
package app.calendar2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import bg.Intrinsics;

public final class MonthContainerView extends ViewGroup {
    public final Context context;
    public final CalendarView datesGridLayout;


    public MonthContainerView(Context context, CalendarView calendarView) {
        super(context);
        this.context = context;
        this.datesGridLayout = calendarView;
        addView(calendarView);
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        CalendarView calendarView = this.datesGridLayout;
        if (calendarView != null) {
            // Child coordinates are relative to this view, so right minus left and bottom minus
            // top give its size; bounds 10,20,410,620 place the grid at 0,0,400,600.
            calendarView.layout(0, 0, i3 - i, i4 - i2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDatesGridLayout");
            throw null;
        }
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // In portrait, let the grid take at most the available height
        if (context.getResources().getConfiguration().orientation == 1) {
            // Integer.MIN_VALUE is the AT_MOST mode, so an EXACTLY 800 spec becomes AT_MOST 800.
            // In landscape the parent's spec passes through unchanged.
            i2 = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(i2), Integer.MIN_VALUE);
        }
        CalendarView calendarView = this.datesGridLayout;

        if (calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDatesGridLayout");
            throw null;
        }

        calendarView.measure(i, i2);
        if (calendarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDatesGridLayout");
            throw null;
        }

        int measuredHeight = (calendarView.getMeasuredHeight());
        // Width comes straight from the parent's spec size, whatever its mode, while height
        // follows the measured grid, so the container wraps the grid vertically.
        setMeasuredDimension(View.MeasureSpec.getSize(i), measuredHeight);
    }
}
