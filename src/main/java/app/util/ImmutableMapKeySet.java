/*
 * Key set view of an immutable map: membership asks the map for a non-null value, iteration and
 * copying use the key list, and size comes from the map.
 */
package app.util;

import java.util.Iterator;

public final class ImmutableMapKeySet extends ImmutableSet {
    public final transient AbstractImmutableMap map;
    public final transient ImmutableList list;

    public ImmutableMapKeySet(AbstractImmutableMap map, ImmutableArrayList list) {
        this.map = map;
        this.list = list;
    }
    @Override
    public final boolean contains(Object object) {
        // Returns true only when the map yields a non-null value for the object.
        return map.get(object) != null;
    }

    @Override
    public final int fillTo(Object[] objectArray) {
        return list.fillTo(objectArray);
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return map.size();
    }
}
