// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, as the buy flow reads it.
package billing;

/**
 * The product of a purchase flow and the offer token chosen for it.
 */
public class ProductParams {

    public ProductInfo product;

    public String offerToken;
}
