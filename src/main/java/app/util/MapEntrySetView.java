/*
 * Presents a CalendarPresenter's elements array as a list of immutable key/value entries, without
 * copying the array. Each get reads a pair straight from the array, and size reports the map's
 * size field, so the view follows later changes to both.
 */
package app.util;

import java.util.AbstractMap;

public final class MapEntrySetView extends ImmutableList {
    public final CalendarPresenter map;

    public MapEntrySetView(CalendarPresenter map) {
        super();
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        CalendarPresenter calendarPresenter = this.map;
        CryptoUtil.checkElementIndex(index, calendarPresenter.size);
        // Keys and values are stored interleaved.
        int offset = index + index;
        Object[] elements = calendarPresenter.elements;
        Object key = elements[offset];
        // getClass throws NullPointerException for a null key or value, so a returned entry never
        // holds null.
        key.getClass();
        Object value = elements[offset + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
