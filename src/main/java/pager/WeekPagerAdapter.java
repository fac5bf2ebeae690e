/*
 * Supplies one week page per position to a ViewPager. The count is fixed when the adapter is
 * built; each page is created when the pager asks for it, stored in views at its position and
 * added to the container, then removed with its slot cleared when the pager destroys it.
 */
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.app.calendar2.WeekView;
import app.calendar.CalendarUtils;

import com.events.calendar.views.EventsCalendar;

import java.util.Calendar;

/**
 * The week pages of the events calendar, one per calendar row from the minimum to the maximum
 * month; {@code views} holds the page built for each position.
 */
public final class WeekPagerAdapter extends app.calendar.pager.WeekPagerAdapter {

    public final EventsCalendar calendar;
    public final Calendar minMonth;
    public final Calendar maxMonth;
    public final int count;

    public WeekPagerAdapter(EventsCalendar calendar, Calendar minMonth, Calendar maxMonth) {
        this.calendar = calendar;
        this.minMonth = minMonth;
        this.maxMonth = maxMonth;
        this.count = CalendarUtils.INSTANCE.countWeeks(minMonth, maxMonth);
        // Math.max turns a negative count into an empty array, so building the adapter does not
        // throw NegativeArraySizeException; getCount still returns the raw count.
        this.views = new WeekView[Math.max(count, 0)];
    }

    @Override
    public int getCount() {
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        WeekView page = new WeekView(container.getContext());
        views[position] = page;
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        views[position] = null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page object is its view, so identity comparison matches them.
        return view == object;
    }
}
