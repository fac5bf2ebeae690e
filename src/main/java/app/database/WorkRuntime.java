package app.database;

import androidx.work.impl.WorkDatabase;

/** The background work runner's side of WorkManager: the database that holds its work. */
public class WorkRuntime {

    public final WorkDatabase workDatabase;

    public WorkRuntime(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
