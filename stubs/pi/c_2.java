// Stand-in for Apache HttpClient's HttpParams (httpclient is not served).
package pi;

/**
 * HTTP parameters by name (HttpParams): b reads a parameter, null when it is not set.
 */
public interface c_2 {

    Object b(String name);
}
