package work;

import androidx.work.Configuration;

import com.google.android.gms.internal.ads.qk;

/**
 * The WorkManager configuration that the application hands to WorkManager at start-up: the
 * library's defaults (default executors and worker factory).
 */
public final class WorkConfig {
    public final Configuration configuration;

    public WorkConfig(qk builder) {
        this.configuration = new Configuration.Builder().build();
    }
}
