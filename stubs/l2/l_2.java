// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.Builder, as PurchaseController fills it.
package l2;

/** Builder fields: y the product details, z the offer token. */
public class l_2 {

    public Object y;

    public Object z;

    public l_2(Object unused) {
    }
}
