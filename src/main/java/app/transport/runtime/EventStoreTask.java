/*
 * Holds up to four values in generic fields whose meaning depends on which interface method runs.
 * scheduleTask reads them as an executor, a task, a time unit and a delay, and schedules the
 * wrapped task. produce reads them as a session, a set of event ids and a transport context: it
 * updates the event store, then records the next allowed call time. accept reads them as two
 * strings, a delay and a priority, and passes them to the backend that the descriptor supplies.
 */
package app.transport.runtime;

import scheduling.ExecutorScheduler;
import scheduling.RunnableTask;
import scheduling.Scheduler;
import function.Consumer;
import function.ModelDescriptor;
import app.codec.FieldWriter;
import transport.TransportContext;
import backend.BackendHandle;
import backend.TransportBackend;
import priority.Priority;
import store.Producer;
import app.database.DriveBackupTask;
import sql.EventStatsQuery;
import eventlog.EventStore;
import eventlog.NextAttemptTask;
import time.Clock;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventStoreTask implements Producer, Scheduler, Consumer {
    /**
     * Only scheduleTask reads this: 1 selects the Callable branch, and any other value selects the
     * Runnable branch.
     */
    public final int kind;
    public final Object target;
    public final java.lang.Object payload;
    public final Object extra;
    /**
     * In produce this is added to the clock's current time. In scheduleTask and accept it is
     * passed along unchanged.
     */
    public final long delay;

    /**
     * Sets kind to 0 and stores the values in the form produce expects: a session, event ids and a
     * transport context.
     */
    public EventStoreTask(CalendarCallback session, Iterable payload, TransportContext transportContext, long delay) {
        this.kind = 0;
        this.target = session;
        this.payload = payload;
        this.extra = transportContext;
        this.delay = delay;
    }

    @Override
    public final ScheduledFuture scheduleTask(FieldWriter fieldWriter) {
        int kind = this.kind;
        long delay = this.delay;
        Object unit = extra;
        java.lang.Object callableOrRunnable = payload;
        Object executorScheduler = this.target;
        switch (kind) {
            case 1:
                ExecutorScheduler scheduler = (ExecutorScheduler) executorScheduler;
                Callable callable = (Callable) callableOrRunnable;
                TimeUnit timeUnit = (TimeUnit) unit;
                // getClass() throws NullPointerException when the scheduler is null, so a missing
                // scheduler fails here rather than later.
                scheduler.getClass();
                // Wraps the Callable together with the given writer and tag 1 before handing it to
                // the scheduled executor.
                DriveBackupTask task = new DriveBackupTask(scheduler, callable, fieldWriter, 1);
                return scheduler.scheduledExecutor.schedule(task, delay, timeUnit);
            default:
                ExecutorScheduler scheduler2 = (ExecutorScheduler) executorScheduler;
                Runnable runnable = (Runnable) callableOrRunnable;
                TimeUnit timeUnit2 = (TimeUnit) unit;
                scheduler2.getClass();
                // Same as the Callable branch, except that a Runnable is wrapped with tag 2.
                RunnableTask task2 = new RunnableTask(scheduler2, runnable, fieldWriter, 2);
                return scheduler2.scheduledExecutor.schedule(task2, delay, timeUnit2);
        }
    }

    @Override
    public final java.lang.Object produce() {
        CalendarCallback session = (CalendarCallback) this.target;
        Iterable iterable = (Iterable) payload;
        TransportContext transportContext = (TransportContext) extra;
        EventStore eventStore = (EventStore) session.databaseHelper;
        eventStore.getClass();
        // Counts one more attempt for each event, then stores the next allowed call time.
        if (iterable.iterator().hasNext()) {
            String str = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in "
                    + EventStore.formatIds(iterable);
            // Both statements go into one EventStatsQuery, tagged 2, which runs inside the store's
            // transaction.
            eventStore.inTransaction(new EventStatsQuery(eventStore, str,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 2));
        }
        Clock clock = (Clock) session.clock;
        // This runs even when the id set is empty. For example, a clock time of 1000 plus a delay
        // of 500 stores 1500 for this transport context.
        eventStore.inTransaction(new NextAttemptTask(clock.getTime() + delay, transportContext));
        return null;
    }

    @Override
    public final void accept(ModelDescriptor descriptor) {
        String target = (String) this.target;
        String payloadText = (String) payload;
        long delay = this.delay;
        // Here target and payload must be Strings and extra must be a Priority. Any other types
        // throw ClassCastException.
        Priority priority = (Priority) extra;
        ((BackendHandle) (TransportBackend) descriptor.get())
                .record(target, payloadText, delay, priority);
    }

    /**
     * General constructor used for the scheduleTask and accept roles. Note that delay comes before
     * extra in its parameters.
     */
    public EventStoreTask(Object target, java.lang.Object payload, long delay, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.delay = delay;
        this.extra = extra;
    }
}
