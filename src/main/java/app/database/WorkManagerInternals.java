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
    public final WorkManagerImpl impl;
    public final WorkDb workDatabase;
    public DependencyHolder trackers;

    public WorkManagerInternals(WorkManagerImpl impl) {
        this.impl = impl;
        this.workDatabase = new WorkDb(impl.getWorkDatabase());
    }

    public static WorkManagerInternals getInstance(Context context) {
        return new WorkManagerInternals(WorkManagerImpl.getInstance(context));
    }

    /** The work database: workSpecDao gives the work spec table as l2.r_2 rows. */
    public static final class WorkDb {
        public final WorkDatabase database;

        public WorkDb(WorkDatabase database) {
            this.database = database;
        }

        public l2.t workSpecDao() {
            return id -> copy(database.workSpecDao().getWorkSpec(id));
        }

        /** The row under the short names of l2.r_2; null stays null. */
        static l2.r_2 copy(WorkSpec spec) {
            if (spec == null) {
                return null;
            }
            l2.r_2 row = new l2.r_2(spec.id, spec.workerClassName);
            row.b = spec.state;
            row.d = spec.inputMergerClassName;
            row.e = spec.input;
            row.f = spec.output;
            row.g = spec.initialDelay;
            row.h = spec.intervalDuration;
            row.i = spec.flexDuration;
            row.k = spec.runAttemptCount;
            row.l = spec.backoffPolicy;
            row.m = spec.backoffDelayDuration;
            row.n = spec.periodStartTime;
            row.o = spec.minimumRetentionDuration;
            row.p = spec.scheduleRequestedAt;
            row.q = spec.expedited;
            row.r = spec.outOfQuotaPolicy;
            return row;
        }
    }
}
