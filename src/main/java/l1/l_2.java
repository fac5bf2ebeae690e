package l1;

import androidx.preference.Preference;

/**
 * Preference change listener under its shortened name. Implementers that do not answer a change
 * themselves accept it, so the new value is saved as without a listener.
 */
public interface l_2 extends Preference.OnPreferenceChangeListener {

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }
}
