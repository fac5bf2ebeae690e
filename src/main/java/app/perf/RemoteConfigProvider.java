/*
 * Supplies the performance library's RemoteConfigManager to the injection layer: get fetches it
 * through RemoteConfigManager.getInstance and passes it through NullChecks.checkNotNull before
 * returning it.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;

import config.PerfModule;
import helpers.NullChecks;
import inject.InstanceProvider;

public final class RemoteConfigProvider implements InstanceProvider {

    public PerfModule module;

    public RemoteConfigProvider(PerfModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        NullChecks.checkNotNull(instance);
        return instance;
    }

}
