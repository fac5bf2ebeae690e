// Stand-in for Apache HttpClient's HttpContext (httpclient is not served).
package qi;

/**
 * The context of one HTTP request execution (HttpContext): attributes by name.
 */
public interface d_2 {

    Object getAttribute(String id);

    void setAttribute(String id, Object value);
}
