// Stand-in for work-multiprocess's RemoteCoroutineWorker (work-multiprocess is not served).
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A remote worker whose work is doRemoteWork: G is the future of its result and F the job that
 * runs it. H is the initial state.
 */
public abstract class RemoteCoroutineWorker extends RemoteListenableWorker {

    public static final int H = 0;

    public final n2.SettableFuture G = new n2.SettableFuture();
    public Object F;

    public RemoteCoroutineWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    /** The work; its result completes the worker. */
    public abstract Result doRemoteWork();

    @Override
    public ListenableFuture<Result> startWork() {
        final androidx.work.impl.utils.futures.SettableFuture<Result> future = androidx.work.impl.utils.futures.SettableFuture.create();
        getBackgroundExecutor().execute(() -> {
            try {
                Result result = doRemoteWork();
                G.set(result);
                future.set(result);
            } catch (Throwable error) {
                future.setException(error);
            }
        });
        return future;
    }
}
