package location;

/** An unmodifiable list over the first length items of an array. EMPTY holds no items. */
public final class ArrayFrozenList extends FrozenList {

    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(0, new Object[0]);

    private final int length;
    private final Object[] items;

    public ArrayFrozenList(int length, Object[] items) {
        this.length = length;
        this.items = items;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + length);
        }
        return items[index];
    }

    @Override
    public int size() {
        return length;
    }
}
