package com.google.gson.internal.bind;

import com.google.gson.j_2;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Gson's type adapters under their shortened name: u writes a JSON element. */
public final class d_2 {

    /** The JSON element adapter. */
    public static final ElementWriter u = new ElementWriter();

    private d_2() {
    }

    /** Writes JSON elements. */
    public static final class ElementWriter {
        /** The callers declare no IOException, so a failed write comes out unchecked. */
        public void b(JsonWriter writer, j_2 element) {
            try {
                TypeAdapters.JSON_ELEMENT.write(writer, element.element);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
