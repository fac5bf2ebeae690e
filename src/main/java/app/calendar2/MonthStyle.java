package app.calendar2;

import java.util.Calendar;
import java.util.Map;

import app.calendar.CalendarConfig;
import app.calendar.CalendarUtils;
import calendar.MonthEvents;

/** The days of one month that have notes; days is indexed by day of month (1 to 31). */
public final class MonthStyle {
    public final boolean[] days = new boolean[32];

    /** The month's days with notes as CalendarConfig.months holds them; none when it holds no such month. */
    public static MonthStyle of(Calendar month) {
        MonthStyle style = new MonthStyle();
        if (CalendarConfig.months != null) {
            Object events = CalendarConfig.months.get(CalendarUtils.formatMonth(month, CalendarUtils.FORMAT_YYYYMM));
            if (events instanceof MonthEvents) {
                for (Map.Entry<Integer, Boolean> day : ((MonthEvents) events).eventDays.entrySet()) {
                    if (day.getKey() > 0 && day.getKey() < style.days.length && Boolean.TRUE.equals(day.getValue())) {
                        style.days[day.getKey()] = true;
                    }
                }
            }
        }
        return style;
    }
}
