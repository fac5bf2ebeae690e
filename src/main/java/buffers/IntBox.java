package buffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads big-endian font table data from a buffer: skip bytes, read unsigned ints. */
public final class IntBox {

    public final Object buffer;

    public IntBox(ByteBuffer buffer) {
        buffer.order(ByteOrder.BIG_ENDIAN);
        this.buffer = buffer;
    }

    public void skip(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) buffer;
        byteBuffer.position(byteBuffer.position() + count);
    }

    public long readUnsignedInt() {
        return ((ByteBuffer) buffer).getInt() & 0xFFFFFFFFL;
    }
}
