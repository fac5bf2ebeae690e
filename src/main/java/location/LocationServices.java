/*
 * Holds the static ApiDescriptor named "LocationServices.API", built once from ClientBuilder(7)
 * and a fresh ClientKey; the protected constructor passes four nulls.
 */
package location;

import api.ApiClientBase;
import api.ApiDescriptor;
import api.ClientKey;
import authapi.ClientBuilder;

public abstract class LocationServices extends ApiClientBase {
    public static final ApiDescriptor API;

    static {
        ClientKey clientKey = new ClientKey();
        API = new ApiDescriptor("LocationServices.API", new ClientBuilder(7), clientKey);
    }

    protected LocationServices() {
        super(null, null, null, null);
    }
}
