package app.calendar.pager;

import androidx.viewpager.widget.PagerAdapter;

import app.app.calendar2.WeekView;

/** Pages of the calendar's week mode; views holds the page built for each position. */
public abstract class WeekPagerAdapter extends PagerAdapter {
    public WeekView[] views = new WeekView[0];
}
