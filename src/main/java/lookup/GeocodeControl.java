package lookup;

import app.attachment.Callback;

/**
 * Runs a queued location lookup: params holds what is to be looked up, pending marks a lookup as
 * wanted, and start hands the work to the task that reports to the caller's callback.
 */
public final class GeocodeControl {

    public final Object locationLoader;
    public final Object params;
    public boolean pending;

    public GeocodeControl(Object locationLoader, Object params) {
        this.locationLoader = locationLoader;
        this.params = params;
    }

    /** Runs task once if a lookup is pending; options are not used. */
    public void start(Object options, Callback task) {
        if (!pending) {
            return;
        }
        pending = false;
        task.run();
    }
}
