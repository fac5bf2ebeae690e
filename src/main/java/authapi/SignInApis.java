/*
 * Publishes the sign-in API descriptor, built with client kind 8, as one shared constant.
 */
package authapi;

import api.ApiDescriptor;
import api.ClientKey;

/** The Google sign-in API. */
public final class SignInApis {

    public static final ApiDescriptor API = new ApiDescriptor("Auth.GOOGLE_SIGN_IN_API", new ClientBuilder(8), new ClientKey());

    private SignInApis() {
    }
}
