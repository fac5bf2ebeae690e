package listeners;

import android.location.Location;

/**
 * A location updates listener: each update is logged, handed to the sink and, when a store is
 * set, saved there.
 */
public class DateSelectListener {

    /** Writes a debug line. */
    public interface Logger {
        void log(String message, Object... args);
    }

    /** Keeps the last location with the provider that gave it. */
    public interface LocationStore {
        void save(Location location, String provider);
    }

    public final Logger logger;
    public com.google.android.gms.internal.auth.j_2 locationSink;
    public LocationStore locationStore;

    public DateSelectListener(Logger logger) {
        this.logger = logger;
    }
}
