// Stand-in for Play Billing's connection to the Play Store billing service.
package billing;

import android.content.ComponentName;
import android.os.IBinder;

/**
 * Bound to the store's billing service by BillingClientLifecycle. On connection the client is
 * marked connected (state 2) with the store's features, and the setup listener hears code 0.
 * The stand-in store is always there: the connection is made as soon as the main thread is free,
 * whether or not a Play Store billing service resolves on the device (a bind that does resolve
 * connects only once).
 */
public class BillingServiceConnection extends j3.o_2 {

    private final BillingClient client;

    public BillingServiceConnection(BillingClient client, BillingClientStateListener listener) {
        this.client = client;
        this.z = listener;
        client.h = this;
        client.uiHandler.post(new Runnable() {
            @Override
            public void run() {
                onServiceConnected(new ComponentName("com.android.vending",
                        "com.android.vending.billing.InAppBillingService"), null);
            }
        });
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingClientStateListener listener;
        synchronized (q) {
            if (y || client.a == 2) {
                return;
            }
            listener = (BillingClientStateListener) z;
        }
        client.g = service;
        client.onConnected();
        client.a = 2;
        client.state = 2;
        if (listener != null) {
            listener.onBillingSetupFinished(BillingResults.OK);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.g = null;
        client.a = 0;
        client.state = 0;
    }
}
