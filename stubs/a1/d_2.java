// Stand-in for androidx DataStore's Preferences.Key, as the renamed MutablePreferences internals take it.
package a1;

/** A preference key, by name. */
public final class d_2 {

    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && name.equals(((d_2) other).name);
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
