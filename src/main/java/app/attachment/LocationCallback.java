/*
 * Receives a location, its resolved address, or a failure code.
 */
package app.attachment;

import android.location.Location;

public interface LocationCallback {

  void onLocation(Location location);

  void onAddress(Location location, String address);

  void onFailure(String errorCode);
}
