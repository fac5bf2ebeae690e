// Stand-in for the immutable list that Play Billing's internals use.
package collect;

import java.util.AbstractList;

/**
 * An unmodifiable list over a fixed array.
 */
public class FixedList extends AbstractList<Object> {

    private final Object[] items;

    FixedList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public FixedListIterator listIterator(int index) {
        return new FixedListIterator(this, index);
    }
}
