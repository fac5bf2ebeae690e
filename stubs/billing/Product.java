// Stand-in for Play Billing's QueryProductDetailsParams.Product.
package billing;

/**
 * One product of a product details query, built from a builder whose q is the product id and y
 * the product type.
 */
public final class Product {

    public final String productId;

    public final String productType;

    public Product(com.google.android.gms.internal.ads.g30 builder) {
        this.productId = (String) builder.q;
        this.productType = (String) builder.y;
    }
}
