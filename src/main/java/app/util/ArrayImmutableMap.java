/*
 * Read-only map holding keys and values in one array, each key at an even index with its value
 * right after it. Lookups with two or more entries probe an open-addressed table of key indices
 * stored as byte[], short[] or int[]. The key, value and entry views are all built from that same
 * array and entryCount.
 */
package app.util;

public final class ArrayImmutableMap extends AbstractImmutableMap {
    public final transient Object[] alternatingEntries;  // keysAndValues[]
    public final transient int entryCount;  // size
    /**
     * Either null or a byte[], short[] or int[] whose length is a power of two, since get masks
     * with length - 1; any other type fails the int[] cast in get.
     */
    public final transient Object table;

    public ArrayImmutableMap(int size, Object table, Object[] alternatingKeysAndValues) {
        super(0);
        this.table = table;
        this.alternatingEntries = alternatingKeysAndValues;
        this.entryCount = size;
    }

    @Override
    public final ImmutableArrayList createValues() {
        // Same arguments as the key list in createKeySet except the leading 1 instead of 0,
        // matching values at odd indices.
        return new ImmutableArrayList(1, this.entryCount, this.alternatingEntries);
    }

    @Override
    public final CalendarPresenter createEntrySet() {
        return new CalendarPresenter(this, this.alternatingEntries, this.entryCount);
    }

    @Override
    public final ImmutableMapKeySet createKeySet() {
        ImmutableArrayList keys = new ImmutableArrayList(0, this.entryCount, this.alternatingEntries);
        return new ImmutableMapKeySet(this, keys);
    }

    @Override
    public final Object get(Object object) {
        if(object == null) {
            return null;
        }
        else if(this.entryCount == 1) {
            Object[] keysAndValues = this.alternatingEntries;
            // getClass() here only throws NullPointerException if the stored key is null; the call
            // below does the same for the value.
            keysAndValues[0].getClass();
            if(keysAndValues[0].equals(object)) {
                Object value = keysAndValues[1];
                value.getClass();
                return value;
            }

            return null;
        }
        else if(this.table == null) {
            return null;
        }
        else {
            // Open-addressed table of key indices into alternatingEntries; an all-ones slot is empty.
            Object table = this.table;
            if(table instanceof byte[]) {
                byte[] byteTable = (byte[])table;
                int mask = byteTable.length - 1;
                // Linear probing starts at the spread hash and wraps through the mask, and it
                // stops only at the key or an empty slot, so the table must keep at least one
                // empty slot.
                int tIdx = HashSpreader.spread(object.hashCode());
                while(true) {
                    tIdx &= mask;
                    // Masking reads the byte as 0 to 255, so 255 marks an empty slot and key
                    // indices must stay below it.
                    int ikvIdx = byteTable[tIdx] & 0xFF;  // key-value pair idx
                    if(ikvIdx == 0xFF) {
                        return null;
                    }

                    // A match at key index 4 returns the value at 1 ^ 4 = 5.
                    if(object.equals(this.alternatingEntries[ikvIdx])) {
                        return this.alternatingEntries[1 ^ ikvIdx];  // the value follows its key
                    }

                    ++tIdx;
                }
            }

            if(table instanceof short[]) {
                short[] shortTable = (short[])table;
                int mask = shortTable.length - 1;
                int tIdx = HashSpreader.spread(object.hashCode());
                while(true) {
                    tIdx &= mask;
                    // The char cast reads the slot as 0 to 65535, making 0xFFFF the empty marker
                    // instead of -1.
                    int ikvIdx = ((char)shortTable[tIdx]);
                    if(ikvIdx == 0xFFFF) {
                        return null;
                    }

                    if(object.equals(this.alternatingEntries[ikvIdx])) {
                        return this.alternatingEntries[1 ^ ikvIdx];
                    }

                    ++tIdx;
                }
            }

            int[] intTable = (int[])table;
            int mask = intTable.length - 1;
            int tIdx = HashSpreader.spread(object.hashCode());
            while(true) {
                tIdx &= mask;
                int ikvIdx = intTable[tIdx];
                if(ikvIdx == -1) {
                    return null;
                }

                if(object.equals(this.alternatingEntries[ikvIdx])) {
                    return this.alternatingEntries[1 ^ ikvIdx];
                }

                ++tIdx;
            }
        }
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
