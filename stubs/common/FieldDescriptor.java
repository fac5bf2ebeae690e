// Stand-in for Play Billing's broadcast manager: the context and the purchase-update receiver.
package common;

import android.content.Context;

import billing.BillingBroadcastManager;

/**
 * Holds the context the purchase receiver is registered on and the receiver; m() unregisters it.
 */
public class FieldDescriptor {

    public final Object context;

    public final Object receiver;

    public FieldDescriptor(Context context, BillingBroadcastManager receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public void m() {
        BillingBroadcastManager manager = (BillingBroadcastManager) receiver;
        if (manager.registered) {
            ((Context) context).unregisterReceiver(manager);
            manager.registered = false;
        }
    }
}
