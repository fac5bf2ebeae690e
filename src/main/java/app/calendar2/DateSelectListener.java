package app.calendar2;

/** Hears a day cell being tapped (the month grid the cell sits in). */
public interface DateSelectListener {

    void onDateSelected(CalendarDayView day);
}
