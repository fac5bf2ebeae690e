package app.threads;

import android.os.StrictMode;

/** The priority and StrictMode policy applied to a worker thread before its task runs. */
public final class ThreadConfig {

    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
