package jobs;

import java.util.concurrent.Callable;

import fetch.ConfigCache;
import fetch.ConfigContainer;

/**
 * Merged background step; kind picks the work. 3: writes the fetched config container to the
 * cache's storage and returns the container.
 */
public final class ConfigTask implements Callable<Object> {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ConfigTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() throws Exception {
        ConfigCache cache = (ConfigCache) target;
        ConfigContainer container = (ConfigContainer) argument;
        cache.write(container);
        return container;
    }
}
