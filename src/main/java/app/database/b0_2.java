package app.database;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import app.data.DependencyHolder;

/**
 * WorkManager under its short name: y is getInstance, u is cancelUniqueWork. z is the work
 * database; G (the constraint trackers) stays null, as work-runtime 2.7.1 keeps no such holder.
 */
public final class b0_2 {
    public final WorkManagerImpl impl;
    public final WorkDatabase z;
    public DependencyHolder G;

    public b0_2(WorkManagerImpl impl) {
        this.impl = impl;
        this.z = impl.getWorkDatabase();
    }

    public static b0_2 y(Context context) {
        return new b0_2(WorkManagerImpl.getInstance(context));
    }

    public final Operation u(String uniqueWorkName) {
        return impl.cancelUniqueWork(uniqueWorkName);
    }
}
