// Stand-in for Apache HttpClient's ResponseHandler under the renamed package of the code's copy of HttpClient's interfaces.
package net.jalvovia;

import java.io.IOException;

/**
 * Turns an HTTP response into the value an execute call returns.
 */
public interface ResponseHandler {

    Object handleResponse(Object response) throws IOException;
}
