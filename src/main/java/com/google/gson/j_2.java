package com.google.gson;

/** A JSON element under its shortened name: the gson JsonElement it holds. */
public class j_2 {

    public final JsonElement element;

    public j_2(JsonElement element) {
        this.element = element;
    }
}
