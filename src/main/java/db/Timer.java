package db;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/** A time mark: the wall-clock start in microseconds and a monotonic clock for elapsed time. */
public class Timer {
    public final long startUs;
    public final long startElapsedNanos;

    public Timer() {
        this.startUs = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.startElapsedNanos = SystemClock.elapsedRealtimeNanos();
    }

    /** Microseconds since this mark. */
    public long getElapsedUs() {
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos() - startElapsedNanos);
    }
}
