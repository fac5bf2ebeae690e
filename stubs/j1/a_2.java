// Stand-in for androidx.localbroadcastmanager's LocalBroadcastManager (not served).
package j1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;

/**
 * In-process broadcasts: e is the lock guarding the shared instance f; a(intent) hands the
 * intent to the receivers registered for it here and says whether there was one.
 */
public final class a_2 {

    public static final Object e = new Object();
    public static a_2 f;

    private final Context context;
    private final ArrayList<Object[]> receivers = new ArrayList<>();

    public a_2(Context context) {
        this.context = context;
    }

    /** sendBroadcast. */
    public boolean a(Intent intent) {
        boolean delivered = false;
        synchronized (receivers) {
            for (Object[] entry : new ArrayList<>(receivers)) {
                IntentFilter filter = (IntentFilter) entry[1];
                if (filter.match(intent.getAction(), intent.resolveTypeIfNeeded(context.getContentResolver()),
                        intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    ((BroadcastReceiver) entry[0]).onReceive(context, intent);
                    delivered = true;
                }
            }
        }
        return delivered;
    }
}
