package com.google.android.material.datepicker;

/**
 * The date picker's calendar under its shortened name, as far as the app reaches into it: y0 is
 * the selector shown (1 the days, 2 the years), r0 switches it.
 */
public class k_2 {

    public static final int DAY = 1;
    public static final int YEAR = 2;

    public int y0 = DAY;

    /** Shows the day grid (1) or the year list (2). */
    public void r0(int selector) {
        this.y0 = selector;
    }
}
