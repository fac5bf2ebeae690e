package mlkit.common.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The ML kit instance id of this installation: made once at random and kept in the kit's own
 * preferences; c() returns it.
 */
public class IdentifierSource {

    private static final String PREFS = "com.google.mlkit.internal";
    private static final String KEY = "ml_sdk_instance_id";

    public final Context context;

    public IdentifierSource(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized String c() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
