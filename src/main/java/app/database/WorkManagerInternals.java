package app.database;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.data.DependencyHolder;

/**
 * The WorkManager internals that the constraint tracking worker reads: workDatabase is the work
 * database; trackers (the constraint trackers) stays null, as work-runtime 2.7.1 keeps no such
 * holder.
 */
public final class WorkManagerInternals {
    public final WorkDb workDatabase;
    public DependencyHolder trackers;

    public WorkManagerInternals(WorkManagerImpl impl) {
        this.workDatabase = new WorkDb(impl.getWorkDatabase());
    }

    public static WorkManagerInternals getInstance(Context context) {
        return new WorkManagerInternals(WorkManagerImpl.getInstance(context));
    }

    /** The work database: workSpecDao gives the work spec table as l2.WorkSpec rows. */
    public static final class WorkDb {
        public final WorkDatabase database;

        public WorkDb(WorkDatabase database) {
            this.database = database;
        }

        public l2.t workSpecDao() {
            return id -> copy(database.workSpecDao().getWorkSpec(id));
        }

        /** The row as an l2.WorkSpec; null stays null. */
        static l2.WorkSpec copy(WorkSpec spec) {
            if (spec == null) {
                return null;
            }
            l2.WorkSpec row = new l2.WorkSpec(spec.id, spec.workerClassName);
            row.state = spec.state;
            row.inputMergerClassName = spec.inputMergerClassName;
            row.input = spec.input;
            row.output = spec.output;
            row.initialDelay = spec.initialDelay;
            row.intervalDuration = spec.intervalDuration;
            row.flexDuration = spec.flexDuration;
            row.runAttemptCount = spec.runAttemptCount;
            row.backoffPolicy = spec.backoffPolicy;
            row.backoffDelayDuration = spec.backoffDelayDuration;
            row.lastEnqueueTime = spec.periodStartTime;
            row.minimumRetentionDuration = spec.minimumRetentionDuration;
            row.scheduleRequestedAt = spec.scheduleRequestedAt;
            row.expedited = spec.expedited;
            row.outOfQuotaPolicy = spec.outOfQuotaPolicy;
            return row;
        }
    }
}
