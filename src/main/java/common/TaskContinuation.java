package common;

import fetch.ConfigCache;
import fetch.ConfigContainer;
import tasks.InstallationListener;
import tasks.InstallationTask;
import util.TaskUtil;

/** Once the config is written, makes it the cache's current config and passes it on. */
public final class TaskContinuation implements InstallationListener {

    public final ConfigCache cache;

    public final ConfigContainer container;

    public TaskContinuation(ConfigCache cache, ConfigContainer container) {
        this.cache = cache;
        this.container = container;
    }

    @Override
    public Object then(InstallationTask task) {
        synchronized (cache) {
            cache.container = container;
        }
        return TaskUtil.forResult(container);
    }
}
