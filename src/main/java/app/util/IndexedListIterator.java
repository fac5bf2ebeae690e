/*
 * A ListIterator over an ImmutableList that starts at a given position and keeps a cursor index
 * between elements. next returns the element at index and advances, and previous steps back and
 * returns that element.
 */
package app.util;

import iterators.BaseListIterator;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends BaseListIterator {
    public final int size;
    public int index;
    public final ImmutableList list;

    /**
     * The size is read once here, so the bounds checks use the size at construction; position is
     * checked against it by CryptoUtil.checkPositionIndex.
     */
    public IndexedListIterator(ImmutableList immutableList, int position) {
        super(1);
        int size = immutableList.size();
        CryptoUtil.checkPositionIndex(position, size);
        this.size = size;
        this.index = position;
        this.list = immutableList;
    }

    public final Object nextElement() {
        if (!canAdvance()) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        this.index = current + 1;
        return this.list.get(current);
    }

    public final Object previousElement() {
        if (!canRetreat()) {
            throw new NoSuchElementException();
        }
        int current = this.index - 1;
        this.index = current;
        return this.list.get(current);
    }

    public final boolean canAdvance() {
        return this.index < this.size;
    }

    public final boolean canRetreat() {
        return this.index > 0;
    }

    @Override
    public final boolean hasNext() {
        return canAdvance();
    }

    @Override
    public final boolean hasPrevious() {
        return canRetreat();
    }

    @Override
    public final Object next() {
        return nextElement();
    }

    /**
     * nextIndex is the cursor itself and previousIndex is one less, so at the start they are 0 and
     * -1. Example: a size-3 iterator started at 3 has no next, and previous returns element 2 and
     * leaves index at 2.
     */
    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        return previousElement();
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
