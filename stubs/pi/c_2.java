// Stand-in for Apache HttpClient's HttpParams under a renamed name with a shortened member, as the code's copy of HttpClient's config code reads it.
package pi;

/**
 * HTTP parameters by name (HttpParams): b reads a parameter, null when it is not set.
 */
public interface c_2 {

    Object b(String name);
}
