package scheduling;

import java.util.concurrent.ScheduledFuture;

import app.codec.FieldWriter;

/**
 * Schedules a piece of delayed work whose outcome goes to the given writer.
 */
public interface Scheduler {
    ScheduledFuture scheduleTask(FieldWriter fieldWriter);
}
