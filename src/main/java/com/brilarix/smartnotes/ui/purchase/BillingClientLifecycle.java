/*
 * Connects to the Play billing service when its lifecycle owner is created, then queries details
 * for one product and the user's existing in-app purchases. create() builds the BillingClient,
 * registers the purchase-update receiver at most once and binds to the Play Store service,
 * reporting each failure it finds to onBillingSetupFinished. A setup with code 0 starts both
 * queries, and their immediate failures go to onSkuDetailsResponse and processPurchases, which
 * post to the two LiveData fields. onPurchasesUpdated publishes new purchases and requests
 * acknowledgement of each one. All these methods share the billingClient field, which only
 * create() sets, so create() must run first.
 */
package com.brilarix.smartnotes.ui.purchase;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.j_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.g30;
import com.google.android.gms.internal.ads.yf0;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.internal.play_billing.q2_2;

import helpers.BillingEvents;

import app.purchase.ProductIdList;

import billing.BillingClient;
import billing.BillingClientStateListener;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.BillingBroadcastManager;
import billing.Product;
import billing.PurchaseHistoryListener;
import billing.PurchasesUpdatedListener;
import billing.SkuDetails;
import billing.SkuDetailsResponseListener;
import billing.BillingRunnable;

import collect.FixedList;
import collect.FixedListIterator;
import collect.FixedLists;

import compat.ReceiverCompat;

import params.QueryParamsBuilder;

import text.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import common.FieldDescriptor;
import common.ProductDetailsRequest;

import org.json.JSONObject;

import acknowledge.AcknowledgeHelper;

import requests.AcknowledgeParams;

public class BillingClientLifecycle implements LifecycleObserver, PurchaseHistoryListener, BillingClientStateListener, SkuDetailsResponseListener, PurchasesUpdatedListener {
    private static final String TAG = "BillingClientLifecycle";
    /**
     * Its size is the number of SKU details onSkuDetailsResponse expects; the unmodifiable wrapper
     * rejects changes made through SKUS.
     */
    public static final List SKUS = Collections.unmodifiableList(new ProductIdList());
    /**
     * Holds a map from SKU to details, posted only when a details response has code 0.
     */
    public final androidx.lifecycle.e0_2<Map<String, SkuDetails>> skuDetailsLiveData = new androidx.lifecycle.e0_2<>();
    /**
     * Holds the list last given to processPurchases, which may be null.
     */
    public final androidx.lifecycle.e0_2<List<Purchase>> purchasesLiveData = new androidx.lifecycle.e0_2<>();

    public static volatile BillingClientLifecycle INSTANCE;

    /**
     * Set only in create(); the methods that read it fail with a NullPointerException if called
     * before then.
     */
    public BillingClient billingClient;
    public final Application application;

    /**
     * The application is not checked here; a null value is rejected only when create() runs.
     */
    public BillingClientLifecycle(Application application) {
        this.application = application;
    }

    /**
     * Runs on the owner's ON_CREATE event and builds a new BillingClient each time, replacing any
     * earlier one in the field.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        Log.d(TAG, "ON_CREATE");
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new BillingClient(application, this);

        if (!billingClient.isReady()) {
            Log.d(TAG, "BillingClient: Start connection...");

            BillingClient billingClientTemp = billingClient;

            if (billingClientTemp.isReady()) {
                o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                billingClientTemp.eventLogger.r(BillingEvents.createStatusEvent(6));
                onBillingSetupFinished(BillingResults.CONNECTION_VALID);
            } else if (billingClientTemp.state == 1) {
                // State 1: a connection attempt is already running
                o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                BillingResult result = BillingResults.CONNECTION_IN_PROGRESS;
                billingClientTemp.eventLogger.q(BillingEvents.createEvent(37, 6, result));
                onBillingSetupFinished(result);
            }
            else if (billingClientTemp.state == 3) {
                // State 3: the client was closed
                o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                BillingResult result = BillingResults.CLIENT_UNAVAILABLE;
                billingClientTemp.eventLogger.q(BillingEvents.createEvent(38, 6, result));
                onBillingSetupFinished(result);
            }
            else {
                // Marking the client as connecting before any work means a second call on this
                // client takes the in-progress branch instead of binding again.
                billingClientTemp.state = 1;

                // Register the purchase update receiver before binding to the billing service.
                FieldDescriptor descriptor = billingClientTemp.listenerHolder;
                IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                // The registered flag keeps the receiver from being registered twice. From API 33
                // registration goes through ReceiverCompat, and earlier releases call
                // Context.registerReceiver directly.
                if (!((BillingBroadcastManager) descriptor.receiver).registered) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        ReceiverCompat.register((Context) descriptor.context,
                                (BillingBroadcastManager) ((BillingBroadcastManager) descriptor.receiver).listenerHolder.receiver, intentFilter);
                    }
                    else {
                        ((Context) descriptor.context).registerReceiver((BillingBroadcastManager) (((BillingBroadcastManager) descriptor.receiver).listenerHolder.receiver), intentFilter);
                    }

                    ((BillingBroadcastManager) descriptor.receiver).registered = true;
                }

                o_2.d("BillingClient", "Starting in-app billing setup.");
                // The new connection, given this class as listener, is stored on the client before
                // binding because bindService below is handed that stored object.
                billingClientTemp.serviceConnection = new BillingServiceConnection(billingClientTemp, this);

                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                // Restricting the intent to the Play Store package limits which services
                // queryIntentServices can return.
                intent.setPackage("com.android.vending");

                PackageManager packageManager = billingClientTemp.context.getPackageManager();
                List<ResolveInfo> intentServices = packageManager.queryIntentServices(intent, 0);

                // reason stays 1 when a service resolves but has no serviceInfo. The other
                // failures set 39 for a refused bind, 40 for a package other than the Play Store
                // or a missing class name, and 41 when nothing resolves.
                int reason = 1;
                if ((intentServices != null) && (!intentServices.isEmpty())) {
                    // Only the first resolved service is considered, even if several match.
                    ResolveInfo resolveInfo = (ResolveInfo) intentServices.get(0);

                    if (resolveInfo.serviceInfo != null) {
                        String packageName = resolveInfo.serviceInfo.packageName;
                        String className = resolveInfo.serviceInfo.name;

                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            // The copy keeps the action and package and adds the explicit
                            // component and the library version extra.
                            Intent servicesIntent = new Intent(intent);
                            servicesIntent.setComponent(component);
                            servicesIntent.putExtra("playBillingLibraryVersion", billingClientTemp.playBillingLibraryVersion);

                            if (billingClientTemp.context.bindService(servicesIntent, billingClientTemp.serviceConnection,
                                    Context.BIND_AUTO_CREATE)) {
                                o_2.d("BillingClient", "Service was bonded successfully.");
                                // After a successful bind the state stays at 1 and
                                // onBillingSetupFinished is not called from here.
                                return;
                            }
                            o_2.e("BillingClient", "Connection to Billing service is blocked.");
                            reason = 39;
                        } else {
                            o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            reason = 40;
                        }
                    }

                }
                else {
                    reason = 41;
                }
                // Resetting the state to 0 means a later call on this client no longer takes the
                // in-progress branch.
                billingClientTemp.state = 0;
                o_2.d("BillingClient", "Billing service unavailable on device.");
                BillingResult result = BillingResults.SERVICE_UNAVAILABLE;
                billingClientTemp.eventLogger.q(BillingEvents.createEvent(reason, 6, result));
                onBillingSetupFinished(result);
            }

        }

    }


    /**
     * Continues only for response code 0; any other code is just logged. For code 0 it first
     * requests details for a single product, then queries existing in-app purchases. Each request
     * goes through postWithTimeout with 30000L, that is 30 seconds, as the timeout argument.
     */
    public final void onBillingSetupFinished(BillingResult billingResult) {
        int billingResponseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        Log.d(TAG, "onBillingSetupFinished: " + billingResponseCode + " " + debugMessage);

        if (billingResponseCode == 0) {
            Log.d(TAG, "queryPurchases: Products");

            // query product details
            QueryParamsBuilder paramsBuilder = new QueryParamsBuilder();
            // The request covers one product, built from the strings "note_app_blaze_32456789" and
            // "inapp".
            g30 productBuilder = new g30(0);
            productBuilder.q = "note_app_blaze_32456789";
            productBuilder.y = "inapp";
            FixedList productList = FixedLists.of(new Product(productBuilder));
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            // Types are gathered without "play_pass_subs", so that type never counts toward the
            // single-type rule. With one product the set holds at most one entry, so the check
            // below cannot fail here.
            HashSet productTypes = new HashSet<>();
            FixedListIterator iterator = productList.listIterator(0);
            while (iterator.hasNext()) {
                Product product = (Product) iterator.next();
                if (!"play_pass_subs".equals(product.productType)) {
                    productTypes.add(product.productType);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            paramsBuilder.productList = q2_2.y(productList);
            ProductDetailsRequest request = new ProductDetailsRequest(paramsBuilder);
            Log.d(TAG, "queryProducts: Products");

            BillingClient client = billingClient;
            BillingResult detailsResult;
            // Each failure branch reports to onSkuDetailsResponse at once with an empty list. When
            // postWithTimeout returns non-null, nothing is reported from this method.
            if (!client.isReady()) {
                detailsResult = BillingResults.CLIENT_UNAVAILABLE;
                client.eventLogger.q(BillingEvents.createEvent(2, 7, detailsResult));
                onSkuDetailsResponse(detailsResult, new ArrayList<>());
            } else if (!client.productDetailsSupported) {
                o_2.e("BillingClient", "Querying product details is not supported.");
                detailsResult = BillingResults.FEATURE_NOT_SUPPORTED;
                client.eventLogger.q(BillingEvents.createEvent(20, 7, detailsResult));
                onSkuDetailsResponse(detailsResult, new ArrayList<>());
            } else if (client.postWithTimeout(
                        new BillingRunnable(client, request, this, 0), 30000L,
                        new j_2(client, this, 15), client.getHandler()) == null) {
                detailsResult = client.getDefaultResult();
                client.eventLogger.q(BillingEvents.createEvent(25, 7, detailsResult));
                onSkuDetailsResponse(detailsResult, new ArrayList<>());
            }

            // This check only logs; the purchase query below still runs and handles the not-ready
            // case itself.
            if (!billingClient.isReady()) {
                Log.e(TAG, "queryPurchases: BillingClient is not ready");
            }
            Log.d(TAG, "queryPurchases: Products");

            // query existing purchases
            BillingResult result;
            BillingClient clientTemp = billingClient;

            int i;
            // The failure branches pick a result and a reason and fall through to the event and
            // processPurchases. A non-null postWithTimeout result returns early instead.
            if (!clientTemp.isReady()) {
                result = BillingResults.CLIENT_UNAVAILABLE;
                i = 2;
            } else if (TextUtils.isEmpty("inapp")) {
                o_2.e("BillingClient", "Please provide a valid product type.");
                result = BillingResults.INVALID_PRODUCT_TYPE;
                i = 50;
            } else if (clientTemp.postWithTimeout(
                        new BillingRunnable(clientTemp, "inapp", this, 3), 30000L,
                        new j_2(clientTemp, this, 17), clientTemp.getHandler()) == null) {
                result = clientTemp.getDefaultResult();
                i = 25;
            } else {
                return;
            }
            clientTemp.eventLogger.q(BillingEvents.createEvent(i, 9, result));
            // Posts b_2.B to purchasesLiveData after a failed purchase query.
            this.processPurchases(b_2.B);
        }
    }

    /**
     * For code 0 it maps each SkuDetails by its sku, posts the map and compares its size with
     * SKUS.size(). For example, 3 expected SKUs and 2 returned details log "Expected 3, Found 2"
     * as an error. Codes -1 and 2 to 6 log an error, code 1 logs at info level, and any other code
     * goes to Log.wtf.
     */
    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList list) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        String message;
        String str;
        switch (responseCode) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                str = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                break;
            case 0:
                Log.i(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                int expectFilledSkuDetail = SKUS.size();
                HashMap<String, SkuDetails> newMap = new HashMap<>();
                // A duplicate sku keeps the later entry, so the count below can fall short of the
                // list size. An element that is not a SkuDetails throws ClassCastException here.
                for (SkuDetails skuDetails : (ArrayList<SkuDetails>) list) {
                    newMap.put(skuDetails.sku, skuDetails);
                }
                // postValue may be called from any thread and hands the map to observers later on
                // the main thread. An empty list still posts an empty map.
                skuDetailsLiveData.postValue(newMap);
                int filledSkuDetailsCount = newMap.size();

                // A count mismatch is only logged; the partial map has already been posted.
                if (filledSkuDetailsCount == expectFilledSkuDetail) {
                    message = StringUtil.format("onSkuDetailsResponse: Found ", filledSkuDetailsCount, " SkuDetails");
                    Log.i(TAG, message);
                    return;
                }
                str = "onSkuDetailsResponse: Expected " + expectFilledSkuDetail + ", Found " + filledSkuDetailsCount + " SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.";
                break;
            case 1:
                message = "onSkuDetailsResponse: " + responseCode + " " + debugMessage;
                Log.i(TAG, message);
                return;
            default:
                Log.wtf(TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
                return;
        }
        Log.e(TAG, str);
    }

    /**
     * Code 0 publishes the list and requests acknowledgement of each purchase. Codes 1, 5 and 7
     * are only logged, and any other code, such as 2 or 6, throws IllegalStateException to the
     * caller.
     */
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        int responseCode = billingResult.responseCode;
        String debugMessage = billingResult.debugMessage;
        Log.d(TAG, String.format("onPurchasesUpdated: %s %s", Integer.valueOf(responseCode), debugMessage));

        String message;
        switch (responseCode) {
            case 0:
                if (list == null) {
                    message = "onPurchasesUpdated: null purchase list";
                    Log.d(TAG, message);
                    // A null list is still posted, which sets purchasesLiveData's value to null.
                    processPurchases(null);
                }
                else {
                    // The list is published before acknowledgement starts, so observers see the
                    // purchases whether or not acknowledgement succeeds.
                    processPurchases(list);
                    for (Purchase purchase : (List<Purchase>) list) {
                        JSONObject val = purchase.c;
                        // The "token" key wins over "purchaseToken". If neither key is present,
                        // optString returns an empty string, and the TextUtils.isEmpty branch
                        // below turns that into INVALID_PURCHASE_TOKEN.
                        String purchaseToken = val.optString("token",
                                val.optString("purchaseToken"));
                        Log.d(TAG, "acknowledgePurchase");
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                            // Each purchase gets its own params and its own AcknowledgeHelper, and
                            // that helper is what this request is posted with.
                            AcknowledgeParams param = new AcknowledgeParams((Object) null);
                            param.purchaseToken = purchaseToken;
                            AcknowledgeHelper helper = new AcknowledgeHelper(8);

                            String ERROR_TAG = "BillingClient";
                            BillingResult result;
                            int reason;
                            BillingClient clientTemp = billingClient;

                            // The checks run in order: client readiness, token, acknowledge
                            // support, then posting. The first one that fails chooses the result
                            // and the reason.
                            if(!clientTemp.isReady()) {
                                result = BillingResults.CLIENT_UNAVAILABLE;
                                reason = 2;
                            } else if (TextUtils.isEmpty(param.purchaseToken)) {
                                o_2.e(ERROR_TAG, "Please provide a valid purchase token.");
                                result = BillingResults.INVALID_PURCHASE_TOKEN;
                                reason = 26;
                            } else if (!clientTemp.acknowledgeSupported) {
                                result = BillingResults.ACKNOWLEDGE_NOT_SUPPORTED;
                                reason = 27;
                            } else if (clientTemp.postWithTimeout(
                                    new BillingRunnable(clientTemp, param, helper, 1),
                                    30000L,
                                    new j_2(clientTemp, helper, 16),
                                    clientTemp.getHandler()) == null) {
                                result = clientTemp.getDefaultResult();
                                reason = 25;
                            } else {
                                // A posted acknowledgement skips the logging below and moves on to
                                // the next purchase.
                                continue;
                            }

                            clientTemp.eventLogger.q(BillingEvents.createEvent(reason, 3, result));
                            // A failure is logged for that purchase only and does not stop the
                            // loop.
                            AcknowledgeHelper.logResult(result);
                        }
                    }
                }
                break;
            case 1:
                message = "onPurchasesUpdated: User canceled the purchase";
                Log.i(TAG, message);
                break;

            case 5:
                message = "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The SKU product ID must match and the APK you " +
                        "are using must be signed with release keys.";
                Log.e(TAG, message);
                break;
            case 7:
                message = "onPurchasesUpdated: The user already owns this item";
                Log.i(TAG, message);
                break;
            default:
                throw new IllegalStateException(yf0.q("Unexpected value: ", responseCode));
        }
    }

    /**
     * Logs the count, or a separate message for null, and posts the list unchanged, so a null list
     * becomes the LiveData's value.
     */
    public final void processPurchases(List list) {
        Log.d(TAG, list != null ? "processPurchases: " + list.size() + " purchase(s)"
                : "processPurchases: with no purchases");
        purchasesLiveData.postValue(list);
    }

}
