package app.concurrent;

import app.resolvable.FutureBase;

/** A future set once (FutureBase) under the names the file cache's tasks use: helper.casValue sets its value. */
public abstract class BaseFuture<V> extends FutureBase {
    /** Compare-and-set on the value field. */
    public static final Helper helper = new Helper();

    public static final class Helper {
        public boolean casValue(BaseFuture future, Object expect, Object update) {
            return UPDATER.compareAndSetValue(future, expect, update);
        }
    }
}
