package com.google.android.material.datepicker;

/**
 * The date picker's calendar, as far as the app reaches into it: selector is the one shown (1 the
 * days, 2 the years), setSelector switches it.
 */
public class DatePickerCalendar {

    public static final int DAY = 1;
    public static final int YEAR = 2;

    public int selector = DAY;

    /** Shows the day grid (1) or the year list (2). */
    public void setSelector(int selector) {
        this.selector = selector;
    }
}
