/*
 * Holds constraint values as plain fields and turns them into WorkManager Constraints only when
 * toConstraints() is called, so the fields can be stored or passed around first. Values the
 * running API level cannot express are dropped rather than causing a failure: device idle needs
 * API 23, and the content delays and uri triggers need API 24.
 */
package c2;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * WorkManager's Constraints, built from all its values at once: the network type ordinal,
 * charging, device idle, battery not low, storage not low, the content update delay and content
 * max delay (-1 for none) and the content uri triggers. toConstraints() gives the real
 * Constraints, which is final.
 */
public class WorkConstraints {

    /**
     * An ordinal of NetworkType; toConstraints indexes values() with it, so an out-of-range number
     * throws ArrayIndexOutOfBoundsException.
     */
    public final int networkType;

    public final boolean requiresCharging;

    public final boolean requiresDeviceIdle;

    public final boolean requiresBatteryNotLow;

    public final boolean requiresStorageNotLow;

    /**
     * A negative delay, such as -1, means not set and is skipped; zero is passed on as a real
     * delay of zero milliseconds.
     */
    public final long contentUpdateDelay;

    public final long contentMaxDelay;

    /**
     * A raw set whose elements must be ContentUriTriggers.Trigger, or the loop in toConstraints
     * throws ClassCastException; null means no triggers.
     */
    public final Set contentUriTriggers;

    public WorkConstraints(int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentUpdateDelay,
            long contentMaxDelay, Set contentUriTriggers) {
        this.networkType = networkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentUpdateDelay = contentUpdateDelay;
        this.contentMaxDelay = contentMaxDelay;
        this.contentUriTriggers = contentUriTriggers;
    }

    public Constraints toConstraints() {
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[networkType])
                .setRequiresCharging(requiresCharging)
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow);
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(requiresDeviceIdle);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            if (contentUpdateDelay >= 0) {
                builder.setTriggerContentUpdateDelay(contentUpdateDelay, TimeUnit.MILLISECONDS);
            }
            if (contentMaxDelay >= 0) {
                builder.setTriggerContentMaxDelay(contentMaxDelay, TimeUnit.MILLISECONDS);
            }
            if (contentUriTriggers != null) {
                for (Object o : contentUriTriggers) {
                    ContentUriTriggers.Trigger t = (ContentUriTriggers.Trigger) o;
                    builder.addContentUriTrigger(t.getUri(), t.shouldTriggerForDescendants());
                }
            }
        }
        // Each call builds a new Constraints from the current field values.
        return builder.build();
    }
}
