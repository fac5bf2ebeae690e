package parsing;

import java.io.IOException;

import jsonreader.JsonTokenReader;

/**
 * Reads one value from a JSON reader, scaled by the given factor.
 */
public interface JsonValueParser {

    Object parse(JsonTokenReader reader, float scale) throws IOException;
}
