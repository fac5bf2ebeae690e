package lookup;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.brilarix.smartnotes.ui.note.LocationFetchTask;

import app.attachment.Callback;
import app.attachment.LocationCallback;
import geo.RecyclerEdgeHelper;
import geocoding.GeocodeParams;

/**
 * Runs a queued location lookup: params holds what is to be looked up, pending marks a lookup as
 * wanted, and start hands the work to the task that reports to the caller's callback. A reverse
 * lookup (GeocodeParams with locations) asks Android's Geocoder off the main thread and tells the
 * task's callback the first address line on the main thread, or fails with an empty code when no
 * address comes.
 */
public final class GeocodeControl {

    /** The app's one Geocoder, made on first use. */
    private static Geocoder geocoder;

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
        if (task instanceof LocationFetchTask && params instanceof GeocodeParams
                && locationLoader instanceof RecyclerEdgeHelper) {
            reverse(((RecyclerEdgeHelper) locationLoader).context, (GeocodeParams) params,
                    ((LocationFetchTask) task).callback);
            return;
        }
        task.run();
    }

    /** The Geocoder every reverse lookup asks. */
    public static synchronized Geocoder geocoder(Context context) {
        if (geocoder == null) {
            geocoder = new Geocoder(context.getApplicationContext());
        }
        return geocoder;
    }

    private static void reverse(final Context context, final GeocodeParams params, final LocationCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (Map.Entry<Location, Integer> entry : params.reverseLocations.entrySet()) {
                final Location location = entry.getKey();
                String line = null;
                try {
                    List<Address> found = geocoder(context).getFromLocation(
                            location.getLatitude(), location.getLongitude(), Math.max(1, entry.getValue()));
                    if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                        line = found.get(0).getAddressLine(0);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    line = null;
                }
                final String address = line;
                main.post(() -> {
                    if (address == null) {
                        callback.onFailure("");
                    } else {
                        callback.onAddress(location, address);
                    }
                });
            }
        }, "reverse-geocode").start();
    }
}
