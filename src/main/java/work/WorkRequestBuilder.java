package work;

import androidx.work.ListenableWorker;

/**
 * Collects what a work request carries (input, initial delay, constraints) before it is built.
 */
public abstract class WorkRequestBuilder {
    public final Class<? extends ListenableWorker> workerClass;
    public final Spec workSpec = new Spec();

    protected WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public abstract Object build();

    /** The request's settings as the caller fills them in. */
    public static final class Spec {
        public WorkData input = WorkData.EMPTY;
        public long initialDelay;
        public WorkConstraints constraints;
    }
}
