package app.calendar2;

import android.content.Context;
import android.util.MonthDisplayHelper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;

import app.calendar.CalendarUtils;

/**
 * The day grid of one month: seven columns and six rows of DateText cells, starting with the last
 * days of the previous month and ending with the first days of the next. Days with notes get a dot.
 */
public class CalendarView extends ViewGroup implements DateSelectListener {
    public static final int COLUMNS = 7;

    /** Gets the date of a tapped day. */
    public DateSelectHandler dateSelectHandler;

    /** The selection state the month grids share. */
    public static int state;
    /** The view the grids are lined up under; see offsetY. */
    public static View anchorView;

    /** How far below anchorView this grid sits. */
    public float offsetY;

    /** True while a CalendarLoadTask is working out the markers. */
    public boolean isLoading;
    /** Cells that get a dot, and cells that lose theirs, on the next marker refresh. */
    public final ArrayList<DateText> addedEventDates = new ArrayList<>();
    public final ArrayList<DateText> removedEventDates = new ArrayList<>();

    /** The first day of the shown month; the marker refresh walks it over the cells and resets it. */
    public final Calendar mCurrentCalendar;
    public final int year;
    public final int month;
    /** Cells before the first of the month, days in the month, and all cells. */
    public final int leadingDays;
    public final int monthLength;
    public final int cellCount;

    /** The days with notes of the previous, the shown and the next month. */
    public MonthStyle previousMonthStyle;
    public MonthStyle currentMonthStyle;
    public MonthStyle nextMonthStyle;

    public CalendarView(Context context, Calendar monthCalendar) {
        super(context);
        year = monthCalendar.get(Calendar.YEAR);
        month = monthCalendar.get(Calendar.MONTH);
        mCurrentCalendar = Calendar.getInstance();
        mCurrentCalendar.clear();
        mCurrentCalendar.set(year, month, 1);
        MonthDisplayHelper helper = new MonthDisplayHelper(year, month, CalendarUtils.firstDayOfWeek);
        leadingDays = helper.getOffset();
        monthLength = helper.getNumberOfDaysInMonth();
        cellCount = COLUMNS * 6;

        Calendar day = (Calendar) mCurrentCalendar.clone();
        day.add(Calendar.DAY_OF_MONTH, -leadingDays);
        for (int i = 0; i < cellCount; i++) {
            DateText cell = new DateText(context);
            cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            cell.setDate((Calendar) day.clone());
            cell.dateSelectListener = this;
            if (i < leadingDays || i >= leadingDays + monthLength) {
                cell.setAlpha(0.4f);
            }
            addView(cell);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    public void onDateSelected(CalendarDayView day) {
        if (dateSelectHandler != null) {
            dateSelectHandler.onDateSelected(day.getDate());
        }
    }

    /** Reads the days with notes of the three months again and updates the dots. */
    public void refreshEvents() {
        Calendar other = (Calendar) mCurrentCalendar.clone();
        other.add(Calendar.MONTH, -1);
        previousMonthStyle = MonthStyle.of(other);
        currentMonthStyle = MonthStyle.of(mCurrentCalendar);
        other.add(Calendar.MONTH, 2);
        nextMonthStyle = MonthStyle.of(other);
        new CalendarLoadTask(this).execute();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isLoading) {
            refreshEvents();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellSize = width / COLUMNS;
        int rows = cellCount / COLUMNS;
        int height = cellSize * rows;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        int cellHeight = rows == 0 ? 0 : height / rows;
        int childWidth = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = (i % COLUMNS) * child.getMeasuredWidth();
            int top = (i / COLUMNS) * child.getMeasuredHeight();
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
