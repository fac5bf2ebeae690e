package app.transport.runtime;

import transport.TransportContext;

/** Schedules the next upload attempt of a transport context. */
public interface CalendarDayView {

    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
