package jsonio;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

/** Gson's JsonWriter under the name the JSON helpers use. */
public class JsonTokenWriter extends JsonWriter {

    public JsonTokenWriter(Writer out) {
        super(out);
    }
}
