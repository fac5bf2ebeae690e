package c2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/** WorkManager's ListenableWorker under its shortened name: startWork() gives the work's future. */
public abstract class r_2 extends ListenableWorker {

    protected r_2(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public abstract ListenableFuture<ListenableWorker.Result> startWork();
}
