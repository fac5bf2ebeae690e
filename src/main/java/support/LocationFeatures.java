package support;

import common.ServiceFeature;

/**
 * The location service features the location client asks for.
 */
public final class LocationFeatures {
    public static final ServiceFeature[] ALL = {
            new ServiceFeature("location_updates_with_callback", 1L),
            new ServiceFeature("get_current_location", 1L),
    };

    private LocationFeatures() {
    }
}
