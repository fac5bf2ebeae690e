package app.helpers;

/** A map that cannot be changed: get and containsKey answer for its fixed entries. */
public abstract class ImmutableMapBase<K, V> {

    public abstract V get(Object key);

    public boolean containsKey(Object key) {
        return get(key) != null;
    }
}
