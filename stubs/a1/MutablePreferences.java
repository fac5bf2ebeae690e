// Stand-in for androidx DataStore's MutablePreferences: the code reads its internals (map a, a(), c(key, value)) under renamed names that the served DataStore doesn't expose.
package a1;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Preferences being edited: a holds the values by key; once frozen they can no longer change.
 */
public final class MutablePreferences {

    public final Map<d_2, Object> a = new LinkedHashMap<>();

    public boolean frozen;

    /** Throws when the preferences are frozen. */
    public void a() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Sets the key's value; a null value removes the key. */
    public void c(d_2 key, Object value) {
        a();
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value);
        }
    }
}
