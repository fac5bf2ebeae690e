package app.calendar2;

import java.util.Calendar;

/** Passes the dates the month grids pick on to the calendar (its callback). */
public final class CalendarPresenter implements DateSelectHandler {
    public CalendarCallback callback;

    public CalendarPresenter(CalendarCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDateSelected(Calendar date) {
        if (callback != null) {
            callback.onDaySelected(date);
        }
    }
}
