/*
 * Read-only list over an Object array whose elements sit at every second slot from offset; length
 * counts elements, not slots.
 */
package app.util;

public final class ImmutableArrayList extends ImmutableList {
    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    /**
     * The array is stored by reference, not copied.
     */
    public ImmutableArrayList(int offset, int length, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        CryptoUtil.checkElementIndex(index, length);
        // Entries are stored in pairs, so the element sits at every second slot.
        int position = index + index;
        // Worked: offset 1 and index 2 read array[5].
        Object element = array[position + offset];
        // getClass() makes a null slot fail with NullPointerException instead of being returned.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return length;
    }

}
