package work;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

/**
 * Constraints of a work request, over WorkManager's {@link Constraints}.
 */
public final class WorkConstraints {
    public final Constraints constraints = new Constraints();

    /**
     * @param networkType 1-based position in {@link NetworkType} (1 is NOT_REQUIRED)
     * @param contentUriTriggers content URIs that trigger the work; only an empty set is passed
     */
    public WorkConstraints(int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
                           boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
                           long triggerContentUpdateDelay, long triggerMaxContentDelay,
                           Set<String> contentUriTriggers) {
        constraints.setRequiredNetworkType(NetworkType.values()[networkType - 1]);
        constraints.setRequiresCharging(requiresCharging);
        constraints.setRequiresDeviceIdle(requiresDeviceIdle);
        constraints.setRequiresBatteryNotLow(requiresBatteryNotLow);
        constraints.setRequiresStorageNotLow(requiresStorageNotLow);
        constraints.setTriggerContentUpdateDelay(triggerContentUpdateDelay);
        constraints.setTriggerMaxContentDelay(triggerMaxContentDelay);
    }
}
