package app.concurrent;

import app.event.ItemEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands item events and error messages on to its listeners. */
public final class EventDispatcher {
    /** Receives what the dispatcher hands on. */
    public interface Listener {
        void onItem(ItemEvent event);

        void onError(String message);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public final void dispatch(ItemEvent event) {
        for (Listener listener : listeners) {
            listener.onItem(event);
        }
    }

    public final void dispatchError(String message) {
        for (Listener listener : listeners) {
            listener.onError(message);
        }
    }
}
