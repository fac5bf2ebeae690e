// Stand-in for androidx DataStore's MutablePreferences: the code reads its internals (preferencesMap, checkNotFrozen(), setUnchecked(key, value)), which the served DataStore doesn't expose.
package a1;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Preferences being edited: preferencesMap holds the values by key; once frozen they can no longer change.
 */
public final class MutablePreferences {

    public final Map<PreferencesKey, Object> preferencesMap = new LinkedHashMap<>();

    public boolean frozen;

    /** Throws when the preferences are frozen. */
    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    /** Sets the key's value; a null value removes the key. */
    public void setUnchecked(PreferencesKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            preferencesMap.remove(key);
        } else {
            preferencesMap.put(key, value);
        }
    }
}
