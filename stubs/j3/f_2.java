// Stand-in for Play Billing's BillingFlowParams, as PurchaseController fills it.
package j3;

import java.util.ArrayList;

import billing.PurchaseFlowParams;

/**
 * Purchase flow params under the names PurchaseController sets: a (extra params needed), b
 * (account id), c (profile id), d (update params), e (product params), f (sku details), g
 * (personalized offer). build() copies them to the names PurchaseObserver reads.
 */
public class f_2 extends PurchaseFlowParams {

    public boolean a;

    public String b;

    public String c;

    public androidx.activity.result.j_2 d;

    public com.google.android.gms.internal.play_billing.q2_2 e;

    public ArrayList f;

    public boolean g;

    public f_2 build() {
        requiresExtraParams = a;
        accountId = b;
        profileId = c;
        updateParams = d;
        productParamsList = e;
        skuDetailsList = f;
        personalizedOffer = g;
        return this;
    }
}
