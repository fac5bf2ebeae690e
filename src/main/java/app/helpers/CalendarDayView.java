package app.helpers;

/** An unchangeable list of strings, such as the device's locale tags. */
public final class CalendarDayView extends ImmutableListBase {
    public CalendarDayView(Object[] elements) {
        super(elements);
    }
}
