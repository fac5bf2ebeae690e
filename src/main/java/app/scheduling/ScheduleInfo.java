package app.scheduling;

import java.util.concurrent.TimeUnit;

/** How long until a scheduled task runs. */
public final class ScheduleInfo implements api.ApiResult {

    public final long delay;
    public final TimeUnit unit;

    public ScheduleInfo(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }
}
