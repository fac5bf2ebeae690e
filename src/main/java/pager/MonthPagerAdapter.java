package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.calendar.CalendarUtils;
import app.calendar2.CalendarPresenter;
import app.calendar2.CalendarView;
import app.calendar2.MonthContainerView;

import com.events.calendar.views.EventsCalendar;

import java.util.Calendar;

/**
 * The month pages of the events calendar, one per month from the minimum to the maximum month;
 * each page is a month grid in its container.
 */
public final class MonthPagerAdapter extends PagerAdapter {

    public final EventsCalendar calendar;
    public final Calendar minMonth;
    public final Calendar maxMonth;
    public final int count;
    /** The page view of each position, null until the page is built. */
    public final MonthContainerView[] views;

    public MonthPagerAdapter(EventsCalendar calendar, Calendar minMonth, Calendar maxMonth) {
        this.calendar = calendar;
        this.minMonth = minMonth;
        this.maxMonth = maxMonth;
        this.count = CalendarUtils.INSTANCE.monthsBetween(minMonth, maxMonth);
        this.views = new MonthContainerView[Math.max(count, 0)];
    }

    @Override
    public int getCount() {
        return count;
    }

    /** The first day of the month shown at the given position. */
    public final Calendar monthAt(int position) {
        Calendar month = (Calendar) minMonth.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, position);
        return month;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CalendarView grid = new CalendarView(container.getContext(), monthAt(position));
        grid.dateSelectHandler = new CalendarPresenter(calendar);
        MonthContainerView page = new MonthContainerView(container.getContext(), grid);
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
        return view == object;
    }
}
