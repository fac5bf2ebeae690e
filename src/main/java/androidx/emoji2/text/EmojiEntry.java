package androidx.emoji2.text;

import app.data.DependencyHolder;
import app.flatbuffer.FlatTable;
import app.flatbuffer.MetadataListTable;

/**
 * One emoji of the metadata list that a DependencyHolder(Typeface, MetadataListTable) holds:
 * metadataTable reads its metadata table, codePointCount the number of its code points and
 * codePointAt one code point.
 */
public final class EmojiEntry {

    public final DependencyHolder repo;
    public final int index;
    private final FlatTable item = new FlatTable();

    public EmojiEntry(DependencyHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The emoji's metadata table: entry index of the list vector (field 6). */
    public final FlatTable metadataTable() {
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
    public final int codePointCount() {
        FlatTable table = metadataTable();
        int offset = table.fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        int vector = offset + table.position;
        vector += table.buffer.getInt(vector);
        return table.buffer.getInt(vector);
    }

    /** The code point at the given index. */
    public final int codePointAt(int codePointIndex) {
        FlatTable table = metadataTable();
        int offset = table.fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        int vector = offset + table.position;
        vector += table.buffer.getInt(vector);
        return table.buffer.getInt(vector + 4 + codePointIndex * 4);
    }
}
