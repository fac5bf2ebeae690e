package viewcompat;

import java.util.WeakHashMap;

/**
 * Per-view values kept beside the views without holding them alive.
 */
public final class ViewTagStore {
    public static final WeakHashMap<Object, Object> TAGS = new WeakHashMap<>();

    private ViewTagStore() {
    }
}
