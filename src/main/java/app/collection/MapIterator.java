/*
 * Passes hasNext and next straight through to the wrapped iterator, so order and exhaustion follow
 * that iterator.
 */
package app.collection;

import java.util.Iterator;
import java.util.Map;

/** Walks the entries of an observer map. */
public final class MapIterator implements Iterator<Map.Entry> {
    public final Iterator<? extends Map.Entry> entries;

    public MapIterator(Iterator<? extends Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        // No check is added here; what happens past the last entry is the wrapped iterator's
        // doing.
        return entries.next();
    }
}
