// Stand-in for Apache HttpClient's HttpContext under a renamed name, as the code's copy of HttpClient's interfaces names it.
package qi;

/**
 * The context of one HTTP request execution (HttpContext): attributes by name.
 */
public interface d_2 {

    Object getAttribute(String id);

    void setAttribute(String id, Object value);
}
