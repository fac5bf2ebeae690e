/*
 * Reverse geocodes one Location asynchronously and reports through a LocationCallback. Without a
 * Geocoder backend the callback fails at once with an empty code. Otherwise a GeocodeControl is
 * built over a RecyclerEdgeHelper loader and fresh GeocodeParams, then started with a
 * LocationFetchTask that wraps the callback.
 */
package app.attachment;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;

import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.ui.note.LocationFetchTask;

import config.ProviderConfig;
import geo.RecyclerEdgeHelper;
import geocoding.GeocodeParams;
import lookup.GeocodeControl;

/**
 * Helper class for Google's Geocoder API.
 */

public abstract class GeocodeHelper implements LocationListener {

  public static final int DEFAULT_MODE = 0;

  /**
   * Performs reverse Location search.
   *
   * @param location the Location to search for.
   * @param callback callback for invoking the result.
   */
  public static void reverseGeocode(
      final Location location, final LocationCallback callback) {
    if (!Geocoder.isPresent()) {
      callback.onFailure("");
    } else {
      Context context = NoteApplication.appContext;
      RecyclerEdgeHelper locationLoader =
          new RecyclerEdgeHelper(context, new ProviderConfig(null), true);
      GeocodeParams hashMap = new GeocodeParams();
      GeocodeControl imageLoader =
          new GeocodeControl(locationLoader, hashMap);
      LocationFetchTask task = new LocationFetchTask(callback);
      // The location goes into the params' reverseLocations map with the value 1 before start, so
      // it is already present when the control runs.
      imageLoader.pending = true;
      ((GeocodeParams) imageLoader.params).reverseLocations.put(location, 1);
      imageLoader.start(null, task);
    }
  }
}
