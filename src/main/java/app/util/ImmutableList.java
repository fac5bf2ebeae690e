/*
 * Read-only, random-access list base: subclasses supply size() and get(i), and the searching,
 * copying, comparing, hashing and iterating here are built on those calls. Index-based mutators
 * throw UnsupportedOperationException. Iteration uses IndexedListIterator positions over the list,
 * with one shared iterator for any empty list. subList hands back this list, the shared empty
 * list, or an ImmutableSubList built from this list, a start and a length.
 */
package app.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends FixedCollection implements List, RandomAccess {

    /**
     * Iterator over the shared empty array list, reused for every empty list so none is allocated.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(ArrayImmutableList.EMPTY, 0);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(int i) {
        // The position check runs before the empty shortcut, so even an empty list validates i.
        CryptoUtil.checkPositionIndex(i, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new IndexedListIterator(this, i);
    }

    @Override
    public final int indexOf(Object obj) {
        // Null is never searched for, so contains(null) is false. Otherwise obj.equals is called
        // on each element from the front, e.g. [a, b, a] gives 0 for a.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the back, so [a, b, a] gives 2 for a.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public int fillTo(Object[] target) {
        // Writes from target[0] and returns the count; target needs at least size() slots or the
        // write throws ArrayIndexOutOfBoundsException.
        int size = size();
        for (int i = 0; i < size; i++) {
            target[i] = get(i);
        }
        return size;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        int size = size();
        // Example: with size 5, subList(1, 4) gives length 3 and an ImmutableSubList starting at
        // 1; subList(0, 5) returns this list and subList(2, 2) the shared empty list.
        CryptoUtil.checkRangeBounds(fromIndex, toIndex, size);
        int length = toIndex - fromIndex;
        if (length == size) {
            return this;
        }
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, length);
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Only another List of equal size can match; RandomAccess lists are compared by index,
        // others walked with iterators.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        Object element = get(i);
                        Object otherElement = list.get(i);
                        // The same reference, including two nulls, matches; a null here against a
                        // non-null element is a mismatch.
                        if (element != otherElement) {
                            if (element != null) {
                                if (!element.equals(otherElement)) {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        }
                    }
                    return true;
                }
                IndexedListIterator listIterator = listIterator(0);
                Iterator it = list.iterator();
                while (listIterator.canAdvance()) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    Object nextItem = listIterator.nextElement();
                    Object next = it.next();
                    if (nextItem != next) {
                        if (nextItem != null) {
                            if (!nextItem.equals(next)) {
                                return false;
                            }
                        } else {
                            return false;
                        }
                    }
                }
                // After every element matches, the other list must also be exhausted, which
                // catches an iterator yielding more than its size() reported.
                return !it.hasNext();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            // List-style hash: start at 1 and fold 31 * hash + element hash, so equal lists hash
            // alike; [x] with x hashing to 7 gives 31 + 7 = 38.
            hash = hash * 31 + get(index).hashCode();
        }
        return hash;
    }
}
