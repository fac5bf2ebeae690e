package app.attachment;

import android.location.Location;

import handles.SubscriptionHandle;
import observers.ValueObserver;

/**
 * Forwards each emitted value to the callback as a Location, and an error as a failure; any other
 * value type throws ClassCastException.
 */
public final class LocationSubscriber implements ValueObserver {

  public final LocationCallback callback;

  public LocationSubscriber(final LocationCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onSubscribe(SubscriptionHandle disposable) {
  }

  @Override
  public final void onNext(Object value) {
    Location location = (Location) value;
    callback.onLocation(location);
  }

  @Override
  public final void onError(Throwable e) {
    // No location: the callback hears an empty failure code, as when no address is found.
    callback.onFailure("");
  }
}
