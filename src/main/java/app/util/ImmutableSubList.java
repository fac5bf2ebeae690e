/*
 * Shows the slice of parent that starts at offset and holds length elements, without copying
 * anything.
 */
package app.util;

/** A read-only view of part of another read-only list. */
public final class ImmutableSubList extends ImmutableList {

    public final ImmutableList parent;
    public final int offset;
    public final int length;

    /**
     * Precondition: offset plus length must not exceed the parent's size; nothing here checks it.
     */
    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // The index is checked against length, not the parent's size, then shifted; with offset 2,
        // index 0 reads parent.get(2).
        CryptoUtil.checkElementIndex(index, length);
        return parent.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }
}
