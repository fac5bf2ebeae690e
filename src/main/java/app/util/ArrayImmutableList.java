package app.util;

/** A read-only list over the first size elements of an array. */
public final class ArrayImmutableList extends ImmutableList {

    /** The shared empty list. */
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0], 0);

    public final transient Object[] elements;
    public final transient int size;

    public ArrayImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        CryptoUtil.checkElementIndex(index, size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
