package androidx.emoji2.text;

import app.data.DependencyHolder;
import app.flatbuffer.FlatTable;
import app.flatbuffer.MetadataListTable;

/**
 * One emoji of the metadata list that a DependencyHolder(Typeface, MetadataListTable) holds: c
 * reads its metadata table, b the number of its code points and a one code point.
 */
public final class q_2 {

    public final DependencyHolder repo;
    public final int index;
    private final FlatTable item = new FlatTable();

    public q_2(DependencyHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The emoji's metadata table: entry index of the list vector (field 6). */
    public final FlatTable c() {
        MetadataListTable list = (MetadataListTable) repo.owner;
        int listOffset = list.fieldOffset(6);
        if (listOffset == 0) {
            item.init(0, null);
            return item;
        }
        int vector = listOffset + list.position;
        vector += list.buffer.getInt(vector);
        int element = vector + 4 + index * 4;
        item.init(element + list.buffer.getInt(element), list.buffer);
        return item;
    }

    /** The number of code points of the emoji (the vector of field 16). */
    public final int b() {
        FlatTable table = c();
        int offset = table.fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        int vector = offset + table.position;
        vector += table.buffer.getInt(vector);
        return table.buffer.getInt(vector);
    }

    /** The code point at the given index. */
    public final int a(int codePointIndex) {
        FlatTable table = c();
        int offset = table.fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        int vector = offset + table.position;
        vector += table.buffer.getInt(vector);
        return table.buffer.getInt(vector + 4 + codePointIndex * 4);
    }
}
