/*
 * Presents a read-only map's entries as a set. Membership is answered through the owning map
 * rather than by scanning elements, while iteration and copying both go through a MapEntrySetView
 * built over this object.
 */
package app.util;

import java.util.Iterator;
import java.util.Map;

/**
 * The entries of a read-only map kept as alternating keys and values in one array: elements holds
 * size pairs.
 */
public final class CalendarPresenter extends ImmutableSet {

    public final AbstractImmutableMap owner;
    public final Object[] elements;
    public final int size;

    public CalendarPresenter(AbstractImmutableMap owner, Object[] elements, int size) {
        this.owner = owner;
        this.elements = elements;
        this.size = size;
    }

    @Override
    public boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            // An entry counts only when its key maps to a non-null value equal to the entry's
            // value, so an entry with a null value is never contained.
            Object value = owner.get(entry.getKey());
            return value != null && value.equals(entry.getValue());
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        return new MapEntrySetView(this).listIterator(0);
    }

    @Override
    int fillTo(Object[] other) {
        MapEntrySetView entries = new MapEntrySetView(this);
        // Precondition: other must have room for size slots; entries are written from index 0 and
        // the count is returned.
        for (int i = 0; i < size; i++) {
            other[i] = entries.get(i);
        }
        return size;
    }

    @Override
    public int size() {
        return size;
    }
}
