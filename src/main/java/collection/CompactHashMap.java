/*
 * Adapts CompactMap to java.util.Map. putAll copies entry by entry through put, so CompactMap's
 * size field stays in step. keySet, values and entrySet each build a new collection by walking
 * indices 0 to size()-1, so later changes to the map don't show in them and changes to them don't
 * reach the map.
 */
package collection;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.ArrayList;

/**
 * A CompactMap that is also a java.util.Map; its key, value and entry views are snapshots.
 */
public class CompactHashMap<K, V> extends CompactMap<K, V> implements Map<K, V> {

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Going through put rather than a bulk copy updates the size field after each insertion.
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set<K> keySet() {
        Set<K> keys = new LinkedHashSet<>();
        for (int i = 0; i < size(); i++) {
            keys.add(keyAt(i));
        }
        return keys;
    }

    @Override
    public Collection<V> values() {
        Collection<V> values = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            values.add(valueAt(i));
        }
        return values;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        for (int i = 0; i < size(); i++) {
            // SimpleImmutableEntry throws on setValue, so values can't be changed through these
            // entries.
            entries.add(new AbstractMap.SimpleImmutableEntry<>(keyAt(i), valueAt(i)));
        }
        return entries;
    }
}
