package app.util;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;

/**
 * {@code Collection} that cannot be modified and is serializable.
 */
public abstract class FixedCollection<E extends Object> extends AbstractCollection<E> implements Serializable {

    @Override public abstract boolean contains(Object object);

    @Override
    public final Object[] toArray() {
        // With EMPTY_ARRAY as the target, an empty collection returns that shared array itself;
        // otherwise a new Object array is made.
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T> T[] toArray(T[] other) {
        // Fails with NullPointerException on a null array before anything else.
        other.getClass();
        int size = size();
        if (other.length < size) {
            // Subclasses that return a backing array must also override backingStart and
            // backingEnd, which throw otherwise.
            Object[] internal = backingArray();
            if (internal != null) {
                // The copy keeps the runtime type of the passed array.
                return (T[])
                        Arrays.copyOfRange(internal, backingStart(), backingEnd(), (Class<T[]>) other.getClass());
            }
            other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            // Per the Collection contract, the slot after the last element is set to null when the
            // array has room.
            other[size] = null;
        }
        fillTo(other);
        return other;
    }

    /** Guaranteed to throw an exception and leave the collection unmodified. */
    @Override
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    /** Guaranteed to throw an exception and leave the collection unmodified. */
    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    /** Guaranteed to throw an exception and leave the collection unmodified. */
    @Override
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    /** Guaranteed to throw an exception and leave the collection unmodified. */
    @Override
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    /** Guaranteed to throw an exception and leave the collection unmodified. */
    @Override
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    /** Guaranteed to throw an exception and leave the collection unmodified. */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Zero-length, so one instance can be shared across all callers.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    abstract int fillTo(Object[] other);

    Object[] backingArray() {
        return null;
    }

    int backingStart() {
        throw new UnsupportedOperationException();
    }

    int backingEnd() {
        throw new UnsupportedOperationException();
    }
}
