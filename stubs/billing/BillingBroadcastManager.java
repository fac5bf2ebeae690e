// Stand-in for Play Billing's receiver of the store's purchase broadcasts.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import common.FieldDescriptor;

/**
 * Hears "com.android.vending.billing.PURCHASES_UPDATED" as the store sends it (extras
 * RESPONSE_CODE, DEBUG_MESSAGE, INAPP_PURCHASE_DATA_LIST and INAPP_DATA_SIGNATURE_LIST) and hands
 * the result and purchases to the listener. Purchases reported with code 0 are owned from then
 * on, so later purchase queries return them. Nothing sends this broadcast but a test.
 */
public class BillingBroadcastManager extends BroadcastReceiver {

    /** Purchases the store has reported to each application, in order. */
    private static final Map<Context, List<Purchase>> OWNED = new WeakHashMap<>();

    public boolean registered;

    public FieldDescriptor listenerHolder;

    private final PurchasesUpdatedListener listener;

    public BillingBroadcastManager(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            listener.onPurchasesUpdated(new BillingResult(6, "Bundle is null."), null);
            return;
        }
        BillingResult result = new BillingResult(extras.getInt("RESPONSE_CODE", 6),
                extras.getString("DEBUG_MESSAGE", ""));
        List<Purchase> purchases = new ArrayList<>();
        ArrayList<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                String signature = signatures != null && i < signatures.size() ? signatures.get(i) : "";
                try {
                    purchases.add(new Purchase(data.get(i), signature));
                } catch (org.json.JSONException e) {
                    Log.w("BillingBroadcastManager", "Got an exception trying to decode the purchase", e);
                }
            }
        }
        if (result.responseCode == 0) {
            synchronized (OWNED) {
                owned(context).addAll(purchases);
            }
        }
        listener.onPurchasesUpdated(result, purchases);
    }

    /** A copy of the purchases the store has reported to the context's application. */
    static List<Purchase> ownedPurchases(Context context) {
        synchronized (OWNED) {
            return new ArrayList<>(owned(context));
        }
    }

    private static List<Purchase> owned(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        List<Purchase> list = OWNED.get(application);
        if (list == null) {
            list = new ArrayList<>();
            OWNED.put(application, list);
        }
        return list;
    }
}
