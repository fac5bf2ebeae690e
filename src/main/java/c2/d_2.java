package c2;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * WorkManager's Constraints under its shortened name, built from all its values at once: a
 * (network type ordinal), b (charging), c (device idle), d (battery not low), e (storage not low),
 * f (content update delay, -1 for none), g (content max delay, -1 for none), h (content uri
 * triggers). toConstraints() gives the real Constraints, which is final.
 */
public class d_2 {

    public final int a;

    public final boolean b;

    public final boolean c;

    public final boolean d;

    public final boolean e;

    public final long f;

    public final long g;

    public final Set h;

    public d_2(int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentUpdateDelay,
            long contentMaxDelay, Set contentUriTriggers) {
        this.a = networkType;
        this.b = requiresCharging;
        this.c = requiresDeviceIdle;
        this.d = requiresBatteryNotLow;
        this.e = requiresStorageNotLow;
        this.f = contentUpdateDelay;
        this.g = contentMaxDelay;
        this.h = contentUriTriggers;
    }

    public Constraints toConstraints() {
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[a])
                .setRequiresCharging(b)
                .setRequiresBatteryNotLow(d)
                .setRequiresStorageNotLow(e);
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(c);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            if (f >= 0) {
                builder.setTriggerContentUpdateDelay(f, TimeUnit.MILLISECONDS);
            }
            if (g >= 0) {
                builder.setTriggerContentMaxDelay(g, TimeUnit.MILLISECONDS);
            }
            if (h != null) {
                for (Object o : h) {
                    ContentUriTriggers.Trigger t = (ContentUriTriggers.Trigger) o;
                    builder.addContentUriTrigger(t.getUri(), t.shouldTriggerForDescendants());
                }
            }
        }
        return builder.build();
    }
}
