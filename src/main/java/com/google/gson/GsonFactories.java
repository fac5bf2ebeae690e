package com.google.gson;

import java.util.List;

/** The type adapter factories a Gson holds, in the order it asks them (a package-private list). */
public final class GsonFactories {
    private GsonFactories() {
    }

    public static List<TypeAdapterFactory> of(Gson gson) {
        return gson.factories;
    }
}
