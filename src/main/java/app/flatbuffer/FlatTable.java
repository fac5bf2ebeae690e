package app.flatbuffer;

import java.nio.ByteBuffer;

/**
 * A table inside a FlatBuffers buffer: position is where the table starts, and its vtable gives
 * each field's offset from there.
 */
public class FlatTable {
    public int position;
    public ByteBuffer buffer;
    public int vtableStart;
    public int vtableSize;

    /** Points this table at the given position of the buffer. */
    public void init(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = position;
            this.vtableStart = position - buffer.getInt(position);
            this.vtableSize = buffer.getShort(vtableStart);
        } else {
            this.position = 0;
            this.vtableStart = 0;
            this.vtableSize = 0;
        }
    }

    /** Offset of the field with the given vtable slot, relative to position, or 0 when absent. */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
}
