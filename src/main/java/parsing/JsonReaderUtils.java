package parsing;

import java.io.IOException;

import jsonreader.JsonTokenReader;

/**
 * Value reads on a JSON reader.
 */
public final class JsonReaderUtils {

    private JsonReaderUtils() {
    }

    /** Reads the next number as a float. */
    public static float readFloat(JsonTokenReader reader) throws IOException {
        return (float) reader.nextDouble();
    }
}
