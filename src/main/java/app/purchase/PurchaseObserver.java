/*
 * Reacts to three LiveData streams of the purchase screen, chosen by the mode passed at
 * construction. Mode 0 takes purchase-flow parameters and launches the billing flow. Mode 1
 * refreshes the product list adapter. Any other mode applies the purchase list to the ad settings,
 * the stored premium flag and the footer button. launchBillingFlow runs a chain of capability
 * checks against the billing connection, builds the buy-intent request Bundle, waits for the
 * connection's asynchronous task and then opens the purchase screen through ProxyBillingActivity.
 * Every early exit goes through reportFailure, and onChanged logs whatever outcome comes back.
 */
package app.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.internal.play_billing.q2_2;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.purchase.BillingClientLifecycle;
import com.brilarix.smartnotes.ui.purchase.PurchaseController;

import ads.AdConfig;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.BuyIntentTask;
import billing.ExtraParamsBuyIntentTask;
import billing.PlayBillingConnection;
import billing.ProductInfo;
import billing.ProductParams;
import billing.PurchaseFlowParams;
import helpers.BillingResponses;
import app.actions.ThemePrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * One instance serves one stream. The PurchaseController supplies the billing lifecycle, adapter,
 * preferences and views that each mode touches, so those must exist before the first value
 * arrives.
 */
public final class PurchaseObserver implements Observer {

    public final PurchaseController controller;

    /**
     * 0 selects the launch path and 1 the product list; every other value, not only 2, falls into
     * the purchase-list path through the default branch.
     */
    public final int mode;

    public PurchaseObserver(final PurchaseController controller, final int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void onChanged(final Object t) {
        switch (mode) {
            case 0:
                final PurchaseFlowParams params = (PurchaseFlowParams) t;
                // A null value, which LiveData holds before anything is set, is ignored, so no
                // flow starts.
                if (params != null) {
                    controller.getAnalytics().a(yf0.m(
                                    "item_id",
                                    "purchase",
                                    "item_name",
                                    "Purchase"
                            ),
                            "select_content"
                    );
                    final BillingClientLifecycle lifecycle = controller.billingLifecycle;
                    // A client that is not ready is only logged here; launchBillingFlow repeats
                    // the check and returns the disconnected outcome before building any request.
                    if (!lifecycle.billingClient.isReady()) {
                        Log.e("BillingClientLifecycle", "launchBillingFlow: BillingClient is not ready");
                    }
                    // The outcome only tells whether the purchase screen could be opened, not
                    // whether anything was bought.
                    final BillingOutcome result = launchBillingFlow(lifecycle.billingClient, params);
                    Log.d("BillingClientLifecycle",
                            "launchBillingFlow: BillingResponse " + result.responseCode + " " + result.debugMessage);
                }
                break;
            case 1:
                // Update the UI with new SKU information.
                final Map<String, ProductInfo> skuMap = (Map<String, ProductInfo>) t;
                // The adapter list is cleared and refilled from the map values in the map's key
                // iteration order, then fully redrawn. A null map leaves the current rows as they
                // are.
                if (skuMap != null) {
                    final ArrayList<ProductInfo> list = controller.skuAdapter.items;
                    // Clearing first makes products that are missing from the new map disappear
                    // instead of staying alongside the new ones.
                    list.clear();
                    for (String key : skuMap.keySet()) {
                        list.add(skuMap.get(key));
                    }
                    controller.skuAdapter.notifyDataSetChanged();
                }
                break;
            default:
                final List<Purchase> purchases = (List<Purchase>) t;
                if (purchases != null && !purchases.isEmpty()) {
                    // Each purchase sets the ad flags and rewrites the same premium key, so with
                    // several purchases the last one decides. For example, purchases in states 1
                    // then 4 leave the flag false even though ads were already switched off. A
                    // purchase without a purchaseState field defaults to 1 and counts as premium.
                    for (Purchase purchase : purchases) {
                        final AdConfig adConfig = AdConfig.getInstance();
                        adConfig.purchased = true;
                        adConfig.showAds = false;
                        // A raw purchase state of 4 marks a pending purchase.
                        controller.getPreferences().prefs.edit().putBoolean(controller.getString(R.string.premium_key), purchase.c.optInt("purchaseState", 1) != 4).apply();
                    }
                } else {
                    // A null or empty list stores premium as false; the AdConfig fields are not
                    // changed on this path.
                    controller.getPreferences().prefs.edit().putBoolean(
                            controller.getString(R.string.premium_key),
                            false).apply();
                }
                // This runs after the preference write in both branches, so the footer button is
                // disabled and relabelled whenever ThemePrefs reports premium; nothing here
                // re-enables it otherwise.
                if (ThemePrefs.getInstance(controller.getApplicationContext()).isPremium(controller.getApplicationContext())) {
                    Button button = controller.findViewById(R.id.duo_view_footer_text);
                    button.setEnabled(false);
                    button.setText(R.string.blaze_purchase);
                }
                break;
        }
    }

    /**
     * Capability failures return before any request is built, in this order: not ready,
     * subscriptions, extra params, multi-item, product details, and later offer tokens. A response
     * error, timeout or exception can still fail the flow after the request is sent.
     */
    private BillingOutcome launchBillingFlow(final PlayBillingConnection client, final PurchaseFlowParams params) {
        final boolean ready = client.isReady();
        final Handler handler = client.uiHandler;
        // Each exit passes its own code to reportFailure and so to the log entry: 2 here, then 9,
        // 18, 19, 20, 21, 3, 4 and 5 below.
        if (!ready) {
            return reportFailure(client, handler, 2, BillingOutcomes.DISCONNECTED);
        }
        final ArrayList skuDetailsList = new ArrayList<>();
        skuDetailsList.addAll(params.skuDetailsList);
        final q2_2 productParamsList = params.productParamsList;
        final Iterator skuIterator = skuDetailsList.iterator();
        yf0.A(skuIterator.hasNext() ? skuIterator.next() : null);
        final Iterator productIterator = productParamsList.iterator();
        // Only the first ProductParams entry supplies the productId and productType sent as the
        // main item; later entries travel in the Bundle as additional SKUs.
        final ProductParams firstParams = (ProductParams) (productIterator.hasNext() ? productIterator.next() : null);
        final ProductInfo firstProduct = firstParams.product;
        final String productId = firstProduct.productId;
        final String productType = firstProduct.productType;
        // A product type of "subs" is refused when the connection lacks subscription support;
        // other types skip this check.
        if (productType.equals("subs") && !client.supportsSubscriptions) {
            o_2.e("BillingClient", "Current client doesn't support subscriptions.");
            return reportFailure(client, handler, 9, BillingOutcomes.SUBSCRIPTIONS_UNSUPPORTED);
        }
        // The value is true when any extra field is set: an account id, a profile id, either
        // update value, the value later sent as originalExternalTransactionId, or either flag. A
        // plain purchase with none of them gives false, so it passes on a connection without
        // extra-params support.
        final boolean hasExtraParams = !(params.accountId == null && params.profileId == null
                && (String) params.updateParams.B == null && params.updateParams.b() == 0
                && params.updateParams.d() == 0 && !params.requiresExtraParams && !params.personalizedOffer);
        if (hasExtraParams && !client.supportsExtraParams) {
            o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
            return reportFailure(client, handler, 18, BillingOutcomes.EXTRA_PARAMS_UNSUPPORTED);
        }
        // More than one SKU details entry needs multi-item support; a single entry or none passes.
        if (skuDetailsList.size() > 1 && !client.supportsMultiItem) {
            o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
            return reportFailure(client, handler, 19, BillingOutcomes.MULTI_ITEM_UNSUPPORTED);
        }
        // Purchases built from ProductParams need product-details support; the check is skipped
        // only when that list is empty.
        if (!productParamsList.isEmpty() && !client.supportsProductDetails) {
            o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            return reportFailure(client, handler, 20, BillingOutcomes.PRODUCT_DETAILS_UNSUPPORTED);
        }

        final Activity activity = controller;
        final Callable callable;
        // The extra-params path describes the request in a Bundle. Without that support, only the
        // first product's id and type go to BuyIntentTask and every Bundle field below is skipped.
        if (client.supportsExtraParams) {
            final boolean pendingPurchasesEnabled = client.pendingPurchasesEnabled;
            final boolean alternativeBillingEnabled = client.alternativeBillingEnabled;
            final Bundle bundle = new Bundle();
            bundle.putString("playBillingLibraryVersion", client.libraryVersion);
            // When both update values are non-zero, the one checked first is the one stored as
            // prorationMode.
            if (params.updateParams.d() != 0) {
                bundle.putInt("prorationMode", params.updateParams.d());
            } else if (params.updateParams.b() != 0) {
                bundle.putInt("prorationMode", params.updateParams.b());
            }
            if (!TextUtils.isEmpty(params.accountId)) {
                bundle.putString("accountId", params.accountId);
            }
            if (!TextUtils.isEmpty(params.profileId)) {
                bundle.putString("obfuscatedProfileId", params.profileId);
            }
            if (params.personalizedOffer) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty((String) params.updateParams.A)) {
                bundle.putString("oldSkuPurchaseToken", (String) params.updateParams.A);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty((String) params.updateParams.B)) {
                bundle.putString("originalExternalTransactionId", (String) params.updateParams.B);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            // These flags are added only when enabled, so a disabled feature leaves its key absent
            // rather than false.
            if (pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (alternativeBillingEnabled) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }
            // Requests built from SKU details and from ProductParams fill the Bundle differently;
            // the else branch handles the ProductParams list.
            if (!skuDetailsList.isEmpty()) {
                final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                final Iterator detailsIterator = skuDetailsList.iterator();
                if (detailsIterator.hasNext()) {
                    yf0.A(detailsIterator.next());
                    throw null;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (skuDetailsList.size() > 1) {
                    final ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    final ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    if (1 < skuDetailsList.size()) {
                        yf0.A(skuDetailsList.get(1));
                        throw null;
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                final ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                final ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                final ArrayList<String> detailsTokens = new ArrayList<>();
                final ArrayList<String> offerTokens = new ArrayList<>();
                final ArrayList<String> serializedDocIds = new ArrayList<>();
                // Index 0 is the main item already sent as productId, so only later entries join
                // additionalSkus. For example, products A, B and C give additionalSkus [B, C],
                // their types in the same order, and three offer tokens.
                for (int i = 0; i < productParamsList.size(); i++) {
                    final ProductParams productParams = (ProductParams) productParamsList.get(i);
                    final ProductInfo product = productParams.product;
                    // Details tokens and document ids are added only when non-empty, so those
                    // lists can be shorter than the product list. Offer tokens are added for every
                    // entry, which keeps them aligned with the products.
                    if (!product.detailsToken.isEmpty()) {
                        detailsTokens.add(product.detailsToken);
                    }
                    offerTokens.add(productParams.offerToken);
                    final String docId = product.serializedDocId;
                    if (!TextUtils.isEmpty(docId)) {
                        serializedDocIds.add(docId);
                    }
                    if (i > 0) {
                        additionalSkus.add(((ProductParams) productParamsList.get(i)).product.productId);
                        additionalSkuTypes.add(((ProductParams) productParamsList.get(i)).product.productType);
                    }
                }
                // The offer-token list is always written on this path, so the offer-token support
                // check below applies to every ProductParams purchase.
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                if (!detailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // The flow fails with code 21 when offer tokens are present but the connection does
            // not support them.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.supportsOfferTokens) {
                return reportFailure(client, handler, 21, BillingOutcomes.OFFER_TOKENS_UNSUPPORTED);
            }
            final boolean hasPackageName;
            // A packageName in the first product's JSON is forwarded and also makes buy-intent API
            // 15 possible below.
            if (!TextUtils.isEmpty(firstProduct.json.optString("packageName"))) {
                bundle.putString("skuPackageName", firstProduct.json.optString("packageName"));
                hasPackageName = true;
            } else {
                hasPackageName = false;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            // Reads the controller's own launch intent. A PROXY_PACKAGE extra there is forwarded
            // together with that package's versionName, or "package not found" when it is not
            // installed. A null intent is only logged.
            final Intent intent = activity.getIntent();
            if (intent == null) {
                o_2.e("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                final String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", proxyPackage);
                try {
                    bundle.putString("proxyPackageVersion",
                            client.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // Buy-intent API version depends on the features the client supports.
            final int apiVersion = client.supportsProductDetails && !productParamsList.isEmpty() ? 17
                    : client.supportsPackageName && hasPackageName ? 15
                    : client.pendingPurchasesEnabled ? 9 : 6;
            // For example, product-details support with a ProductParams list gives 17 even when a
            // package name exists. Without ProductParams, package-name support plus a packageName
            // gives 15. Otherwise pending purchases give 9, and everything else gives 6.
            callable = new ExtraParamsBuyIntentTask(client, apiVersion, productId, productType, params, bundle);
        } else {
            callable = new BuyIntentTask(client, productId, productType, 2);
        }

        final Future future = client.runAsync(callable, 5000L, null, handler);
        try {
            // The wait blocks this thread for at most 5000 ms; a task that does not answer in time
            // ends in the timeout outcome with code 4.
            final Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            final int responseCode = o_2.a(response, "BillingClient");
            final String debugMessage = o_2.c(response, "BillingClient");
            // A non-zero response code is wrapped into a new outcome carrying the service's code
            // and debug message, then reported with code 3.
            if (responseCode != 0) {
                o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                final BillingOutcome builder = BillingOutcome.newBuilder();
                builder.responseCode = responseCode;
                builder.debugMessage = debugMessage;
                return reportFailure(client, handler, 3, builder.build());
            }
            // On success, the pending intent stored under BUY_INTENT in the response is handed to
            // ProxyBillingActivity, which the controller starts.
            final Intent intent = new Intent(activity, ProxyBillingActivity.class);
            intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
            activity.startActivity(intent);
        } catch (TimeoutException | CancellationException e) {
            o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
            return reportFailure(client, handler, 4, BillingOutcomes.TIMEOUT);
        } catch (Exception e) {
            o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
            return reportFailure(client, handler, 5, BillingOutcomes.DISCONNECTED);
        }
        // OK means only that the purchase screen was started.
        return BillingOutcomes.OK;
    }

    // Logs the failed attempt and posts the result on the client's handler.
    private static BillingOutcome reportFailure(final PlayBillingConnection client, final Handler handler,
                                                final int code, final BillingOutcome result) {
        client.logger.q(BillingResponses.toLogEntry(code, 2, result));
        // Thread.interrupted() also clears the interrupt flag. On an interrupted thread the result
        // is not posted but is still returned to the caller.
        if (!Thread.interrupted()) {
            handler.post(new androidx.appcompat.widget.j_2(client, result, 19));
        }
        return result;
    }

}
