package c2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A ListenableWorker that constraint tracking can delegate to: startWork() gives the work's future.
 */
public abstract class DelegateWorker extends ListenableWorker {

    protected DelegateWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public abstract ListenableFuture<ListenableWorker.Result> startWork();
}
