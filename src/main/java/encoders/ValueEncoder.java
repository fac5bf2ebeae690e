package encoders;

import java.io.IOException;

/** Writes a value into an encoder output. */
public interface ValueEncoder {
    void encode(Object value, Object output) throws IOException;
}
