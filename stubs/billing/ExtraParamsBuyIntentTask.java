// Stand-in for Play Billing's getBuyIntentExtraParams call to the store.
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the store for a buy intent with extra params. No store is here to sell, so the answer is
 * response code 1: the buy flow ends without a purchase.
 */
public final class ExtraParamsBuyIntentTask implements Callable<Bundle> {

    private final PlayBillingConnection client;

    private final int apiVersion;

    private final String productId;

    private final String productType;

    private final PurchaseFlowParams params;

    private final Bundle extraParams;

    public ExtraParamsBuyIntentTask(PlayBillingConnection client, int apiVersion, String productId,
            String productType, PurchaseFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return BuyIntentTask.noPurchase(productId);
    }
}
