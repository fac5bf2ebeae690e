package app.helpers;

import java.util.HashMap;
import java.util.Map;

/** An unchangeable map of size entries, made from keys and values that alternate in an array. */
public final class RegularImmutableMap<K, V> extends ImmutableMapBase<K, V> {
    public final int size;
    private final Map<Object, Object> entries;

    private RegularImmutableMap(int size, Map<Object, Object> entries) {
        this.size = size;
        this.entries = entries;
    }

    /**
     * The map of the first size key/value pairs of alternating: key, value, key, value... The last
     * argument (an existing map to reuse) is not needed here.
     */
    public static RegularImmutableMap create(int size, Object[] alternating, Object reuse) {
        Map<Object, Object> entries = new HashMap<>();
        for (int i = 0; i < size; i++) {
            entries.put(alternating[2 * i], alternating[2 * i + 1]);
        }
        return new RegularImmutableMap(size, entries);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) entries.get(key);
    }
}
