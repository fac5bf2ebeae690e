package l1;

import androidx.preference.Preference;

/** Preference click listener under its shortened name: {@code d} is onPreferenceClick. */
public interface m_2 extends Preference.OnPreferenceClickListener {

    boolean d(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        return d(preference);
    }
}
