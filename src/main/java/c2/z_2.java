package c2;

import androidx.work.impl.model.WorkSpec;

import com.brilarix.smartnotes.services.NoteBackupWorker;

import java.util.concurrent.TimeUnit;

/**
 * WorkManager's PeriodicWorkRequest.Builder under its shortened name, as the automatic backup
 * builds it: NoteBackupWorker once every one repeatUnit.
 */
public class z_2 extends f0_2 {

    private final long intervalMillis;

    public z_2(TimeUnit repeatUnit) {
        super(NoteBackupWorker.class);
        this.intervalMillis = repeatUnit.toMillis(1);
    }

    @Override
    protected void fill(WorkSpec workSpec) {
        workSpec.setPeriodic(intervalMillis);
    }
}
