/*
 * Holds one work request's stored scheduling state as plain mutable fields. The constructor sets
 * only id and workerClassName. Every other field starts at zero, null or the default shown.
 */
package l2;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

/** One row of WorkManager's WorkSpec table. */
public class WorkSpec {

    public String id;
    /**
     * A new spec starts out enqueued.
     */
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public String workerClassName;
    public String inputMergerClassName;
    public Data input;
    public Data output;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public c2.WorkConstraints constraints;
    public int runAttemptCount;
    /**
     * Retries back off exponentially unless this is changed.
     */
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    public long backoffDelayDuration;
    public long lastEnqueueTime;
    public long minimumRetentionDuration;
    public long scheduleRequestedAt;
    public boolean expedited;
    /**
     * When expedited work is out of quota, it runs as ordinary work instead.
     */
    public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public int periodCount;
    public int generation;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
