package app.helpers;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * A JSON token reader over gson's JsonReader. peek gives the next token as a number from 1
 * (BEGIN_ARRAY) to 10 (END_DOCUMENT); lenient is passed on to the reader before each peek.
 */
public final class JsonTokenReader {
    public final JsonReader delegate;
    public boolean lenient;

    public JsonTokenReader(Reader in) {
        this.delegate = new JsonReader(in);
    }

    public int peek() throws IOException {
        delegate.setLenient(lenient);
        try {
            return delegate.peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            BadJsonInputException bad = new BadJsonInputException(e.getMessage());
            bad.initCause(e);
            throw bad;
        }
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
