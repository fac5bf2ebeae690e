package model;

import java.util.ArrayList;
import java.util.List;

/** The log events read back from the event store by one query. */
public final class EventList {

    public final List<Object> events;

    public EventList(List<?> events) {
        this.events = new ArrayList<>(events);
    }
}
