package app.helpers;

import com.google.android.gms.internal.ads.dz0;

import java.util.AbstractList;

/** A list that cannot be changed, over the elements it was built with. */
public abstract class ImmutableListBase extends AbstractList<Object> {
    private final Object[] elements;

    protected ImmutableListBase(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    /** Copies the elements to the start of dest; returns how many were copied. */
    public int copyInto(Object[] dest) {
        System.arraycopy(elements, 0, dest, 0, elements.length);
        return elements.length;
    }

    @Override
    public dz0 listIterator(final int start) {
        return new dz0() {
            private int next = start;

            @Override
            public boolean hasNext() {
                return next < elements.length;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return elements[next++];
            }

            @Override
            public boolean hasPrevious() {
                return next > 0;
            }

            @Override
            public Object previous() {
                if (!hasPrevious()) {
                    throw new java.util.NoSuchElementException();
                }
                return elements[--next];
            }

            @Override
            public int nextIndex() {
                return next;
            }

            @Override
            public int previousIndex() {
                return next - 1;
            }
        };
    }
}
