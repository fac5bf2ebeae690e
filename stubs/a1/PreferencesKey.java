// Stand-in for androidx DataStore's Preferences.Key, as the MutablePreferences internals take it.
package a1;

/** A preference key, by name. */
public final class PreferencesKey {

    public final String name;

    public PreferencesKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferencesKey && name.equals(((PreferencesKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
