package app.encoding;

import app.descriptors.FieldDescriptorBuilder;
import app.fields.FieldDescriptor;

/** Starts field descriptors: of gives one without properties, builder one to add them to. */
public final class FieldDescriptorFactory {
    private FieldDescriptorFactory() {
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, java.util.Collections.<Class<?>, Object>emptyMap());
    }

    public static FieldDescriptorBuilder builder(String name) {
        return new FieldDescriptorBuilder(name);
    }
}
