// Stand-in for Play Billing's getBuyIntent call to the store.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the store for a buy intent. No store is here to sell, so the answer is response code 1:
 * the buy flow ends without a purchase.
 */
public final class BuyIntentTask implements Callable<Bundle> {

    private final PlayBillingConnection client;

    private final String productId;

    private final String productType;

    private final int apiVersion;

    public BuyIntentTask(PlayBillingConnection client, String productId, String productType, int apiVersion) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.apiVersion = apiVersion;
    }

    @Override
    public Bundle call() {
        return noPurchase(productId);
    }

    /** The store's answer to a buy request: ended without a purchase. */
    static Bundle noPurchase(String productId) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "The purchase of " + productId + " ended without a purchase.");
        return bundle;
    }
}
