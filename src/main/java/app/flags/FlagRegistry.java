/*
 * Process-wide singleton whose container collects every FlagValue as it is constructed; the
 * instance is assigned once, when the class loads.
 */
package app.flags;

import app.common.TypedContainer;

public final class FlagRegistry {
    public static final FlagRegistry instance;
    public final TypedContainer registry = new TypedContainer(13);

    static {
        FlagRegistry flagRegistry = new FlagRegistry();
        synchronized (FlagRegistry.class) {
            instance = flagRegistry;
        }
    }
}
