package scheduling;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import work.OneTimeRequest;

/**
 * The app's WorkManager: enqueues and cancels named one-time work.
 */
public final class WorkScheduler {
    public final WorkManager workManager;

    private WorkScheduler(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public void cancelUniqueWork(String name) {
        workManager.cancelUniqueWork(name);
    }

    /** Work already under this name is replaced by the new requests. */
    public void enqueueUniqueWork(String name, List<OneTimeRequest> requests) {
        List<OneTimeWorkRequest> workRequests = new ArrayList<>();
        for (OneTimeRequest request : requests) {
            workRequests.add(request.request);
        }
        workManager.enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, workRequests);
    }
}
