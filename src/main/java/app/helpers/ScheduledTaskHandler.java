/*
 * Abstract base whose subclasses supply capabilities, status, delay and cancellation; both
 * constructors do nothing, and the int argument is ignored.
 */
package app.helpers;

import app.scheduling.ScheduleInfo;

import com.google.android.gms.internal.ads.h01;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class ScheduledTaskHandler {

    public ScheduledTaskHandler() {}

    public ScheduledTaskHandler(int i) {}

    public abstract void setCapabilities(h01 entry, Set set);

    public abstract int getStatus(h01 entry);

    public abstract ScheduleInfo getDelay(TimeUnit unit);

    public abstract void cancel();
}
