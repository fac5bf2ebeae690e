/*
 * Presents a set view over an immutable map's keys: size and membership are answered by the map,
 * while iteration and array copying go to a separate list given at construction.
 */
package app.helpers;

import com.google.android.gms.internal.ads.dz0;

import java.util.Iterator;

public final class MapKeySetView extends DateSelectListener {

    public final transient ImmutableMapBase map;
    public final transient ImmutableListBase list;

    @Override
    public final int size() {
        // Casts the map, so it must be a RegularImmutableMap at runtime.
        return ((RegularImmutableMap<?, ?>) map).size;
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when get returns non-null.
        return map.get(object) != null;
    }

    @Override
    public final int copyIntoArray(Object[] dest) {
        return list.copyInto(dest);
    }

    @Override
    public final dz0 iteratorView() {
        return list.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    public MapKeySetView(ImmutableMapBase map, AbstractImmutableMap list) {
        this.map = map;
        this.list = list;
    }
}
