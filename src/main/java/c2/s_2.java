package c2;

import android.util.Log;

/**
 * WorkManager's Logger under its shortened name: d() is the shared logger, a its minimum log
 * level; a(tag, message) logs at debug, b(tag, message) at error.
 */
public class s_2 {

    private static final s_2 INSTANCE = new s_2(Log.INFO);

    public final int a;

    public s_2(int minimumLevel) {
        this.a = minimumLevel;
    }

    public static s_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        if (a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void b(String tag, String message) {
        if (a <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
