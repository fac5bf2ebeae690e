// Stand-in for Firebase's Component (Firebase is not served).
package components;

import java.util.Set;

/**
 * A component a registrar provides: its name, the interfaces it provides, its dependencies, how
 * it is instantiated (0 lazy, 1 always eager, 2 eager in the default app), its type (0 value, 1
 * set), the factory that builds it and the events it publishes.
 */
public final class ComponentSpec {

    public final String name;

    public final Set providedInterfaces;

    public final Set dependencies;

    public final int instantiation;

    public final int type;

    public final Object factory;

    public final Set publishedEvents;

    public ComponentSpec(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
            Object factory, Set publishedEvents) {
        this.name = name;
        this.providedInterfaces = providedInterfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.publishedEvents = publishedEvents;
    }
}
