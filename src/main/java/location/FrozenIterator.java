/*
 * Walks a list in both directions using a cursor index. It reads through list.size and list.get on
 * every call, so it follows the list's current contents. The base class rejects add, set and
 * remove.
 */
package location;

import java.util.List;
import java.util.NoSuchElementException;

import iterators.BaseListIterator;

/** A read-only iterator over a list, starting at a position. */
public final class FrozenIterator extends BaseListIterator {

    private final List<?> list;
    private int index;

    public FrozenIterator(List<?> list, int position) {
        super(0);
        this.list = list;
        this.index = position;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the item at the cursor, then moves past it.
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements first, so calling next and then previous returns the same item.
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }
}
