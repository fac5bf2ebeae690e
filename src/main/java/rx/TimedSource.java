package rx;

import java.util.concurrent.TimeUnit;

import observers.ValueObserver;
import scheduler.TaskScheduler;

/**
 * A source timed in the given unit on a scheduler; values pass through unchanged.
 */
public final class TimedSource {

    public final ActionSource source;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public TimedSource(ActionSource source, TimeUnit unit, TaskScheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    public final void subscribe(ValueObserver observer) {
        source.subscribe(observer);
    }
}
