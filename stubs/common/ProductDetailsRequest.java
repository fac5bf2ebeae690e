// Stand-in for Play Billing's QueryProductDetailsParams.
package common;

import java.util.List;

/**
 * The products (billing.Product) of a product details query.
 */
public final class ProductDetailsRequest {

    public final List productList;

    public ProductDetailsRequest(params.QueryParamsBuilder builder) {
        this.productList = (List) builder.productList;
    }
}
