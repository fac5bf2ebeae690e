package common;

import java.util.HashMap;
import java.util.Map;

/** Builds the descriptor of one encoded field: its name and its annotations by type. */
public final class FieldBuilder {

    public final String name;

    public final Map<Class<?>, Object> properties = new HashMap<>();

    public FieldBuilder(String name) {
        this.name = name;
    }
}
