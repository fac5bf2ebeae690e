package app.callables;

import java.util.concurrent.Callable;

import app.helpers.ClientInfoProvider;
import client.ModuleNames;

/** A callable whose work is chosen by kind; kind 6 gives the version name of a client's module. */
public final class IndexedCallable implements Callable<Object> {
    public final int kind;
    public final Object target;

    public IndexedCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        if (kind == 6) {
            return ModuleNames.INSTANCE.resolve(((ClientInfoProvider) this.target).moduleName);
        }
        throw new IllegalStateException("No work for kind " + kind);
    }
}
