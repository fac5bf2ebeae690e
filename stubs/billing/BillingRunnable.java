// Stand-in for Play Billing's store requests (product details, acknowledge, purchases query).
package billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import acknowledge.AcknowledgeHelper;
import app.purchase.ProductIdList;
import common.ProductDetailsRequest;

/**
 * One store request, run on the client's executor; its answer goes to the listener on the main
 * thread. kind 0: product details for a ProductDetailsRequest (SkuDetailsResponseListener); kind 1:
 * acknowledge a purchase (AcknowledgeHelper); kind 3: the owned purchases of a product type
 * (PurchaseHistoryListener).
 */
public final class BillingRunnable implements Callable<Object> {

    /** The store's listing of each known product: title, description, price. */
    static final String TITLE = "Premium";
    static final String DESCRIPTION = "No ads, note lock and the scanner";
    static final String PRICE = "$2.99";

    private final BillingClient client;

    private final Object request;

    private final Object listener;

    private final int kind;

    public BillingRunnable(BillingClient client, Object request, Object listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 0: {
                final ArrayList<SkuDetails> details = new ArrayList<>();
                // Details come only for ids in ProductIdList with type inapp, built from the fixed
                // listing below. Other ids and subscriptions are dropped, yet the answer is still
                // code 0, whereas Play Billing asks the Play Store for each listing.
                List<String> known = new ProductIdList();
                for (Object item : ((ProductDetailsRequest) request).productList) {
                    Product product = (Product) item;
                    if (known.contains(product.productId) && "inapp".equals(product.productType)) {
                        details.add(new SkuDetails(listing(product.productId)));
                    }
                }
                client.uiHandler.post(() -> ((SkuDetailsResponseListener) listener)
                        .onSkuDetailsResponse(BillingResults.OK, details));
                break;
            }
            case 1: {
                boolean owned = false;
                String token = ((requests.AcknowledgeParams) request).purchaseToken;
                // Ownership comes only from purchases that BillingBroadcastManager recorded for
                // this application under code 0, not from the Play Store. Any other token gets
                // code 8.
                for (Purchase purchase : BillingBroadcastManager.ownedPurchases(client.context)) {
                    owned |= token.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")));
                }
                final BillingResult result = owned ? BillingResults.OK
                        : new BillingResult(8, "Item not owned.");
                client.uiHandler.post(() -> ((AcknowledgeHelper) listener).onAcknowledgePurchaseResponse(result));
                break;
            }
            default: {
                final ArrayList<Purchase> purchases = new ArrayList<>();
                for (Purchase purchase : BillingBroadcastManager.ownedPurchases(client.context)) {
                    String type = purchase.c.optString("productType", "inapp");
                    if (type.equals(request)) {
                        purchases.add(purchase);
                    }
                }
                Log.d("BillingClient", "Owned purchases of type " + request + ": " + purchases.size());
                client.uiHandler.post(() -> ((PurchaseHistoryListener) listener).processPurchases(purchases));
                break;
            }
        }
        return null;
    }

    /** The store's product details JSON for a known product. */
    private static String listing(String productId) throws org.json.JSONException {
        org.json.JSONObject offer = new org.json.JSONObject()
                .put("formattedPrice", PRICE)
                .put("priceAmountMicros", 2990000L)
                .put("priceCurrencyCode", "USD")
                .put("offerIdToken", "offer-" + productId);
        return new org.json.JSONObject()
                .put("productId", productId)
                .put("type", "inapp")
                .put("title", TITLE)
                .put("name", TITLE)
                .put("description", DESCRIPTION)
                .put("skuDetailsToken", "details-" + productId)
                .put("oneTimePurchaseOfferDetails", offer)
                .toString();
    }
}
