package app.transport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Runnable dispatched by kind. Only kind 0 has a branch, so any other kind does nothing when run.
 */
public final class AlarmWakeupTask implements Runnable {
    public final int kind;

    public AlarmWakeupTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Only reads the receiver's static field; the value is not used.
                int n = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
