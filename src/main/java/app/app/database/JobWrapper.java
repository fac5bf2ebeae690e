package app.app.database;

import app.concurrent.BaseFuture;

/** A running job with the future of its result; cancelling that future stops the inner work. */
public final class JobWrapper {
    public final BaseFuture resultFuture;

    public JobWrapper(BaseFuture resultFuture) {
        this.resultFuture = resultFuture;
    }
}
