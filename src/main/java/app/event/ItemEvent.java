package app.event;

import app.util.AppEvent;

/** An event about one item. */
public class ItemEvent extends AppEvent {
    public final Object item;

    public ItemEvent(Object item) {
        this.item = item;
    }
}
