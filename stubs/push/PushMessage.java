// Stand-in for Firebase messaging's RemoteMessage (firebase-messaging is not served).
package push;

import android.os.Bundle;

import collection.CompactHashMap;

import com.google.android.gms.internal.ads.g30;

import java.util.Map;

/**
 * A received push message: its raw extras (bundle), the data payload built from them, and the
 * notification part once the service has read it.
 */
public final class PushMessage {

    public final Bundle bundle;
    public g30 notification;
    private Map<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * The data payload: every string extra except the sender, the message type, the collapse key
     * and the reserved "google." and "gcm." keys.
     */
    public Map<String, String> getData() {
        if (data == null) {
            CompactHashMap<String, String> map = new CompactHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
