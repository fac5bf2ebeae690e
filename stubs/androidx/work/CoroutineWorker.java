// Stand-in for work-runtime-ktx's CoroutineWorker: the code reads its internals (future C, job B) under renamed names that the served one doesn't expose.
package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A worker whose work is doWork: C is the future of its result and B the job that runs it.
 */
public abstract class CoroutineWorker extends ListenableWorker {

    public final n2.SettableFuture C = new n2.SettableFuture();
    public Object B;

    public CoroutineWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** The work; its result completes the worker. */
    public abstract Result doWork();

    @Override
    public ListenableFuture<Result> startWork() {
        final androidx.work.impl.utils.futures.SettableFuture<Result> future = androidx.work.impl.utils.futures.SettableFuture.create();
        getBackgroundExecutor().execute(() -> {
            try {
                Result result = doWork();
                C.set(result);
                future.set(result);
            } catch (Throwable error) {
                future.setException(error);
            }
        });
        return future;
    }
}
