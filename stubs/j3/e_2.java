// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package j3;

import billing.ProductInfo;
import billing.ProductParams;

/**
 * The product details (a) and offer token of one product in a purchase flow, built from
 * PurchaseController's params builder (y: details, z: offer token).
 */
public class e_2 extends ProductParams {

    public i_2 a;

    public e_2(l2.l_2 builder) {
        this.a = (i_2) builder.y;
        this.product = (ProductInfo) builder.y;
        this.offerToken = (String) builder.z;
    }
}
