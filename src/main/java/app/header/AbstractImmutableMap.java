package app.header;

/** Reads an image header byte by byte, to tell the image type and orientation. */
public interface AbstractImmutableMap {
    /** Two bytes, high byte first. */
    int readUInt16();

    /** One byte, or -1 at the end. */
    int readByte();

    /** Skips up to count bytes and returns how many were skipped. */
    long skip(long count);
}
