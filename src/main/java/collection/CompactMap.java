package collection;

import androidx.collection.SimpleArrayMap;

/**
 * androidx's SimpleArrayMap with its entry count readable as the field size.
 */
public class CompactMap<K, V> extends SimpleArrayMap<K, V> {

    public int size;

    /** The key's value, or defaultValue when the key is absent. */
    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : defaultValue;
    }

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        size = size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        super.putAll(map);
        size = size();
    }

    @Override
    public V removeAt(int index) {
        V removed = super.removeAt(index);
        size = size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        size = size();
    }
}
