// Stand-in for Play Billing's BillingFlowParams, as the buy flow reads it.
package billing;

import java.util.ArrayList;

/**
 * What a purchase flow asks for: the products (productParamsList of ProductParams), legacy sku
 * details, the obfuscated account and profile ids and the subscription update params.
 */
public class PurchaseFlowParams {

    public ArrayList skuDetailsList = new ArrayList();

    public com.google.android.gms.internal.play_billing.q2_2 productParamsList;

    public String accountId;

    public String profileId;

    public androidx.activity.result.j_2 updateParams;

    public boolean requiresExtraParams;

    public boolean personalizedOffer;
}
