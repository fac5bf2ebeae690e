package app.calendar2;

import java.util.Calendar;

/** Handles the date a month grid had picked. */
public interface DateSelectHandler {

    void onDateSelected(Calendar date);
}
