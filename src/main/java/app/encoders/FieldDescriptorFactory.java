/*
 * Builds app.common field descriptors that carry a name and an empty property map.
 */
package app.encoders;

import app.common.FieldDescriptor;

import java.util.Collections;

/** Starts field descriptors without properties. */
public final class FieldDescriptorFactory {
    private FieldDescriptorFactory() {
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }
}
