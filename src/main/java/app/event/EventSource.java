package app.event;

import app.util.AppEvent;

/** Publishes app events; INITIAL is the event a source holds before any real one. */
public interface EventSource {
    AppEvent INITIAL = new AppEvent();

    void publish(AppEvent event);
}
