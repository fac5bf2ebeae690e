// Stand-in for Firebase Messaging's SharedPreferencesQueue (Firebase is not served).
package j3;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in shared preferences under key a, each entry followed by separator b;
 * d is the preferences and e the entries in memory.
 */
public class d_2 {
    public final String a;
    public final String b;
    public final SharedPreferences d;
    public final ArrayDeque<String> e = new ArrayDeque<>();

    public d_2(SharedPreferences preferences, String key, String separator) {
        this.d = preferences;
        this.a = key;
        this.b = separator;
    }
}
