package app.flags;

import java.util.Collection;

/**
 * Base for all flag types; the stored value is fixed at construction and never changes afterwards.
 */
public abstract class FlagValue {
    public final Object value;

    /**
     * The value is assigned before the flag is registered, so any registry entry already carries
     * its value.
     */
    public FlagValue(Object obj) {
        this.value = obj;
        FlagRegistry flagRegistry;
        synchronized (FlagRegistry.class) {
            // Reading the instance loads FlagRegistry, so its static initializer has run and the
            // instance exists here.
            flagRegistry = FlagRegistry.instance;
        }
        // Every created flag registers itself with the shared registry
        ((Collection) flagRegistry.registry.contents).add(this);
    }
}
