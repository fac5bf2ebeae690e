// Stand-in for Play Billing's product details as the details query hands them back.
package billing;

/**
 * Product details keyed by sku (the product id).
 */
public class SkuDetails extends ProductInfo {

    public final String sku;

    public SkuDetails(String jsonText) throws org.json.JSONException {
        super(jsonText);
        sku = productId;
    }
}
