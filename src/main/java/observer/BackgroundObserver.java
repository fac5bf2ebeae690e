/*
 * Emits one device location to a ValueObserver through the system LocationManager. It first scans
 * the enabled providers for the newest last-known fix and emits that at once. Only when no
 * provider has one does it ask GPS, or network when GPS is off, for a single update delivered on
 * the main looper. A missing location service, denied permission or unknown provider goes to the
 * observer's onError instead.
 */
package observer;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import accuracy.AccuracyLevel;

import com.brilarix.smartnotes.NoteApplication;

import location.LocationProvider;

import observers.ValueObserver;

import widget.RecyclerEdgeHelper;

/**
 * Gets one device location and emits it to the subscriber: the last known fix when there is one,
 * otherwise the next single update.
 */
public final class BackgroundObserver {

    public final RecyclerEdgeHelper permissionListener;
    public final LocationProvider provider;
    public AccuracyLevel accuracy;
    public boolean enabled;

    public BackgroundObserver(RecyclerEdgeHelper permissionListener, LocationProvider provider) {
        this.permissionListener = permissionListener;
        this.provider = provider;
    }

    /** Emits one location to the emitter, or an error when none can be had. */
    public final void subscribe(final ValueObserver emitter) {
        // While enabled is false the emitter receives neither a value nor an error.
        if (!enabled) {
            return;
        }
        // The application-wide context is used here, not the context held by provider.
        Context context = NoteApplication.appContext;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            emitter.onError(new IllegalStateException("No location service"));
            return;
        }
        try {
            Location best = null;
            // getProviders(true) lists only enabled providers. The fix with the largest getTime
            // wins, so fixes at 1000 and 5000 ms give the 5000 one, and a tie keeps the earlier
            // provider.
            for (String name : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(name);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                emitter.onNext(best);
                return;
            }
            String name = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // Only onLocationChanged forwards anything, so if the provider never reports, the
            // emitter is never called.
            manager.requestSingleUpdate(name, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // A SecurityException comes when location permission is not granted, and an
            // IllegalArgumentException when the chosen provider does not exist.
            emitter.onError(e);
        }
    }
}
