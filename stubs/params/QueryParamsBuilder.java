// Stand-in for Play Billing's QueryProductDetailsParams builder (no store exists here).
package params;

/**
 * Builder of a product details query: the list of products to ask the billing client for.
 */
public final class QueryParamsBuilder {

    public Object productList;
}
