/*
 * Keeps the latest app event in a lifecycle holder and also forwards item and error events to a
 * dispatcher; the constructor publishes an initial event so the holder starts with a value.
 */
package app.database;

import app.util.AppEvent;
import app.event.ErrorEvent;
import app.event.EventSource;
import app.event.ItemEvent;
import app.concurrent.EventDispatcher;

import androidx.lifecycle.e0_2;

public final class LiveEventHolder implements EventSource {
    public final e0_2 liveData = new e0_2();
    public final EventDispatcher dispatcher = new EventDispatcher();

    public LiveEventHolder() {
        publish(EventSource.INITIAL);
    }

    public void publish(AppEvent event) {
        // Every event is stored, but only ItemEvent and ErrorEvent reach the dispatcher; events of
        // other types are stored and not dispatched.
        liveData.i(event);
        if (event instanceof ItemEvent) {
            dispatcher.dispatch((ItemEvent) event);
        } else if (event instanceof ErrorEvent) {
            dispatcher.dispatchError(((ErrorEvent) event).message);
        }
    }
}
