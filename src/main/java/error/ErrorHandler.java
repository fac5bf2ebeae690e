package error;

import store.StoreException;

/** Turns a failure into the store's exception; kind 6 is a database that stayed locked. */
public final class ErrorHandler {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    /** Throws the failure as the store's exception, naming what failed. */
    public Object apply(Throwable failure) {
        if (kind == 6) {
            throw new StoreException("Timed out while trying to acquire the lock.", failure);
        }
        throw new StoreException("Store failure.", failure);
    }
}
