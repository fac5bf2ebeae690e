package emojimeta;

import java.nio.ByteBuffer;

/** A table of the emoji font's metadata (a flat buffer): its buffer, position and vtable. */
public class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
