package app.view;

import java.util.WeakHashMap;

/** Per-view data kept without holding the views alive. */
public final class ViewTagStore {

    public static final WeakHashMap viewMap = new WeakHashMap();
    public static final WeakHashMap store = viewMap;

    private ViewTagStore() {
    }
}
