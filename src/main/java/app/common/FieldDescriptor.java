package app.common;

import java.util.Collections;
import java.util.Map;

/** Names one field of an encoded event, with the properties (such as its tag) attached to it. */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
