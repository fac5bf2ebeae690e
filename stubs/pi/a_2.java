// Stand-in for Apache HttpClient's AbstractHttpParams under a renamed name with shortened members, as the code's copy of HttpClient's config code reads it.
package pi;

/**
 * HTTP parameters with typed reads (AbstractHttpParams): c reads a boolean and d an int, each
 * with the default for a missing parameter.
 */
public abstract class a_2 implements c_2 {

    /** The boolean parameter, or the default when it is not set. */
    public boolean c(String name, boolean defaultValue) {
        Object value = b(name);
        return value == null ? defaultValue : (Boolean) value;
    }

    /** The int parameter, or the default when it is not set. */
    public int d(int defaultValue, String name) {
        Object value = b(name);
        return value == null ? defaultValue : (Integer) value;
    }
}
