// Stand-in for ML Kit's component registry (ML Kit is not served).
package n9;

import java.util.HashMap;
import java.util.Map;

/**
 * The components an ML Kit context hands out, by type.
 */
public final class ComponentRegistry {

    private final Map<Class, Object> components;

    public ComponentRegistry(Map<Class, Object> components) {
        this.components = new HashMap<>(components);
    }

    /** The component of the type, or null when there is none. */
    public Object get(Class type) {
        return components.get(type);
    }
}
