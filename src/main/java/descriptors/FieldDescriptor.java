package descriptors;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A named field of an encoded log event, with its properties (such as its field number). */
public class FieldDescriptor {
    public final String name;
    public final Map<Object, Object> properties;

    public FieldDescriptor(String name) {
        this(name, Collections.emptyMap());
    }

    public FieldDescriptor(String name, Map<Object, Object> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableMap(new HashMap<>(properties));
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
