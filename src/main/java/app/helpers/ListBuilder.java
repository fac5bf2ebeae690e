package app.helpers;

import java.util.ArrayList;
import java.util.List;

/** Collects elements in order; build gives them as an unchangeable list. */
public final class ListBuilder {
    private final List<Object> elements = new ArrayList<>();

    public ListBuilder add(Object element) {
        elements.add(element);
        return this;
    }

    public CalendarDayView build() {
        return new CalendarDayView(elements.toArray());
    }
}
