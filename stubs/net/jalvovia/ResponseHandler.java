// Stand-in for Apache HttpClient's ResponseHandler (httpclient is not served).
package net.jalvovia;

import java.io.IOException;

/**
 * Turns an HTTP response into the value an execute call returns.
 */
public interface ResponseHandler {

    Object handleResponse(Object response) throws IOException;
}
