package app.app.calendar2;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

/** One week page of the calendar's week mode; it marks the selected date. */
public class WeekView extends View {
    public Calendar selectedDate;

    public WeekView(Context context) {
        super(context);
    }

    public void setSelectedDate(Calendar date) {
        selectedDate = date;
        invalidate();
    }
}
