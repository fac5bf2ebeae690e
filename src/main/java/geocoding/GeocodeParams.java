package geocoding;

import android.location.Location;

import java.util.HashMap;

/** What a geocoding lookup is asked for: the locations to reverse-geocode, each with its result count. */
public class GeocodeParams {
    public final HashMap<Location, Integer> reverseLocations = new HashMap<>();
}
