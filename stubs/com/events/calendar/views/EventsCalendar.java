// Stand-in for the events-calendar library's EventsCalendar view (com.events.calendar is not served).
package com.events.calendar.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;

import app.calendar2.CalendarCallback;

import callbacks.AbstractImmutableMap;

import pager.MonthPagerAdapter;
import pager.WeekPagerAdapter;

/**
 * A month calendar that pages between months: O0 holds the month pages and P0 the week pages
 * (both set by the screen), Q0 is the month page shown, N0 hears the picked day. The months run
 * from the minimum to the maximum month; B selects a day and shows its month.
 */
public class EventsCalendar extends ViewPager implements CalendarCallback {

    /** The initial state. */
    public static final int T0 = 0;
    /** A single day can be selected at a time. */
    public static final int SINGLE_SELECTION = 1;

    public AbstractImmutableMap N0;
    public MonthPagerAdapter O0;
    public WeekPagerAdapter P0;
    public int Q0;
    public boolean R0;
    /** Keeps Q0 on the month page shown. */
    public final ViewPager.OnPageChangeListener S0 = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Q0 = position;
        }
    };

    private Calendar minMonth;
    private Calendar maxMonth;
    private Calendar selectedDate = Calendar.getInstance();

    public EventsCalendar(Context context) {
        this(context, null);
    }

    public EventsCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        minMonth = Calendar.getInstance();
        minMonth.add(Calendar.MONTH, -1);
        maxMonth = Calendar.getInstance();
        maxMonth.add(Calendar.MONTH, 240);
    }

    public int getSINGLE_SELECTION() {
        return SINGLE_SELECTION;
    }

    public Calendar getMMinMonth() {
        return minMonth;
    }

    public void setMMinMonth(Calendar month) {
        this.minMonth = month;
    }

    public Calendar getMMaxMonth() {
        return maxMonth;
    }

    public void setMMaxMonth(Calendar month) {
        this.maxMonth = month;
    }

    public Calendar getCurrentSelectedDate() {
        return selectedDate;
    }

    /** Selects the day and shows its month page. */
    public void B(Calendar date) {
        this.selectedDate = date;
        if (minMonth != null && getAdapter() != null) {
            int months = (date.get(Calendar.YEAR) - minMonth.get(Calendar.YEAR)) * 12
                    + date.get(Calendar.MONTH) - minMonth.get(Calendar.MONTH);
            if (months >= 0 && months < getAdapter().getCount()) {
                Q0 = months;
                setCurrentItem(months);
            }
        }
    }

    /** A day was picked in a month page: the listener shows it. */
    @Override
    public void onDaySelected(Calendar date) {
        if (N0 != null) {
            N0.loadTranslation(date);
        }
    }

        /** Adds a page change listener. */
    public void b(ViewPager.OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}
