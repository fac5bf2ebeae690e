// Stands in for Firebase Remote Config's config cache.
package fetch;

import java.util.concurrent.Executor;

/** The cache of fetched config, and the executor its steps run on. */
public class ConfigCache {
    public final Executor executor;
    public ConfigContainer container;

    public ConfigCache(Executor executor) {
        this.executor = executor;
    }

    /** Keeps the fetched container as the cached one. */
    public void write(ConfigContainer container) {
        this.container = container;
    }
}
