package app.calendar;

import java.util.Calendar;
import java.util.LinkedHashMap;

/** The months the calendar spans and the events of each month, keyed "yyyy/MM". */
public final class CalendarConfig {
    public static Calendar startMonth;
    public static Calendar endMonth;
    public static int monthCount;
    public static LinkedHashMap<String, Object> months;

    private CalendarConfig() {
    }
}
