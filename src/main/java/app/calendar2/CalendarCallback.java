package app.calendar2;

import java.util.Calendar;

/** The calendar view that a picked day is reported to. */
public interface CalendarCallback {

    void onDaySelected(Calendar date);
}
