package calendar;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/** One month of the calendar: its first day and the days of the month (1-31) that have notes. */
public final class MonthEvents {

    public final Calendar month;

    public final Map<Integer, Boolean> eventDays = new HashMap<>();

    public MonthEvents(Calendar month) {
        this.month = (Calendar) month.clone();
    }
}
