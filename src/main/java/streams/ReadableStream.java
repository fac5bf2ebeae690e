package streams;

import java.io.IOException;

/**
 * A source of bytes.
 */
public interface ReadableStream {
    /** The next byte (0 to 255), or -1 at the end. */
    int read() throws IOException;

    /** Reads up to length bytes into the buffer at offset; the count read, or -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
