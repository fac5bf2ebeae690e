package app.descriptors;

import java.util.HashMap;
import java.util.Map;

/** Collects the name and properties (such as its tag) of one field of an encoded event. */
public final class FieldDescriptorBuilder {
    public final String name;
    public final Map<Class<?>, Object> properties = new HashMap<>();

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }
}
