package encoders;

import java.util.Map;

import descriptors.FieldDescriptor;

/** Makes field descriptors by name; an instance is a field that an encoder adds values under. */
public class FieldDescriptorFactory extends FieldDescriptor {

    public FieldDescriptorFactory(String name, Map<Object, Object> properties) {
        super(name, properties);
    }

    /** The field of this name, without properties. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    /** The field of this name, to which properties are added next. */
    public static FieldDescriptor builder(String name) {
        return new FieldDescriptor(name);
    }

    /** The field of this name. */
    public static FieldDescriptor forName(String name) {
        return new FieldDescriptor(name);
    }
}
