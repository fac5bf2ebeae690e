package jsonreader;

import java.io.IOException;

/** Reads the tokens of a JSON document one after the other. */
public interface JsonTokenReader {
    /** The next token as a number. */
    double nextDouble() throws IOException;
}
