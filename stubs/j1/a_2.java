// Adapter over androidx.localbroadcastmanager's LocalBroadcastManager: the code keeps the shared
// instance f under the lock e itself; a(intent) is sendBroadcast.
package j1;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class a_2 {

    public static final Object e = new Object();
    public static a_2 f;

    private final LocalBroadcastManager manager;

    public a_2(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public boolean a(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
