/*
 * Reads a single JSON value from the wrapped Gson reader. parse sorts failures into invalid input
 * or read errors, and read recurses into objects.
 */
package app.util;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import app.helpers.InvalidJsonException;
import app.helpers.JsonNullValue;
import app.helpers.JsonPrimitive;
import app.helpers.JsonReadException;
import app.helpers.JsonTokenReader;
import app.helpers.LazyNumber;
import app.helpers.NamedValueMap;
import app.helpers.ParamBase;

import java.io.EOFException;
import java.io.IOException;

/**
 * Reads one JSON value from a token reader into the app's JSON values: null, strings, numbers,
 * booleans and objects. An empty document reads as null. Arrays have no value type here and are
 * rejected as invalid input.
 */
public final class JsonStreams {

    private JsonStreams() {
    }

    public static ParamBase parse(JsonTokenReader reader) {
        JsonReader in = reader.delegate;
        // Leniency comes from the token reader, so lenient parsing is decided by the caller's
        // reader and not here.
        in.setLenient(reader.lenient);
        // Stays true until the first peek succeeds. An EOFException before that means empty input
        // and yields null; after it, truncated input is a read error.
        boolean isEmpty = true;
        try {
            if (in.peek() == JsonToken.END_DOCUMENT) {
                return JsonNullValue.INSTANCE;
            }
            isEmpty = false;
            return read(in);
        } catch (MalformedJsonException | NumberFormatException e) {
            throw new InvalidJsonException(e);
        } catch (EOFException e) {
            if (isEmpty) {
                return JsonNullValue.INSTANCE;
            }
            throw new JsonReadException(e);
        } catch (IOException e) {
            throw new JsonReadException(e);
        }
    }

    private static ParamBase read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case STRING:
                return new JsonPrimitive(in.nextString());
            case NUMBER:
                // Numbers are kept as their source text inside LazyNumber, so a NUMBER token is
                // never converted here.
                return new JsonPrimitive(new LazyNumber(in.nextString()));
            case BOOLEAN:
                return new JsonPrimitive(in.nextBoolean());
            case NULL:
                in.nextNull();
                return JsonNullValue.INSTANCE;
            case BEGIN_OBJECT: {
                NamedValueMap object = new NamedValueMap();
                in.beginObject();
                while (in.hasNext()) {
                    // Each member's value is read recursively, so nesting depth follows the
                    // input's object depth.
                    object.entries.put(in.nextName(), read(in));
                }
                in.endObject();
                return object;
            }
            default:
                // Arrays and any other unexpected token end up here; parse reports them as invalid
                // JSON.
                throw new MalformedJsonException("Unsupported JSON value " + in.peek() + " at " + in);
        }
    }
}
