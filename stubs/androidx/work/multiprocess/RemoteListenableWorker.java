// Stand-in for work-multiprocess's RemoteListenableWorker (work-multiprocess is not served).
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.work.ServiceBinding;

/**
 * A worker that runs in another process through a bound service: C is that binding, E the log
 * tag. No remote process is served here; subclasses run their work in this one.
 */
public abstract class RemoteListenableWorker extends ListenableWorker {

    public static final String E = "RemoteListenableWorker";

    public final ServiceBinding C;

    public RemoteListenableWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.C = new ServiceBinding(context);
    }
}
