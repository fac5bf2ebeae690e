// Stand-in for Play Billing's acknowledge-purchase response listener.
package acknowledge;

import android.util.Log;

import billing.BillingResult;

/**
 * Hears the store's answer to an acknowledge request and logs it.
 */
public final class AcknowledgeHelper {

    private final int kind;

    public AcknowledgeHelper(int kind) {
        this.kind = kind;
    }

    public void onAcknowledgePurchaseResponse(BillingResult result) {
        logResult(result);
    }

    public static void logResult(BillingResult result) {
        Log.d("BillingClientLifecycle", "acknowledgePurchase: " + result.responseCode + " " + result.debugMessage);
    }
}
