// Stand-in for Play Billing's table of fixed BillingResults.
package billing;

/**
 * The results the billing client reports without asking the store.
 */
public final class BillingResults {

    public static final BillingResult OK = new BillingResult(0, "");

    public static final BillingResult CONNECTION_VALID = new BillingResult(0, "Service connection is valid.");

    public static final BillingResult CONNECTION_IN_PROGRESS = new BillingResult(5, "Client is already in the process of connecting to billing service.");

    public static final BillingResult CLIENT_UNAVAILABLE = new BillingResult(-1, "Service connection is disconnected.");

    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");

    public static final BillingResult FEATURE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support this feature.");

    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(5, "Invalid product type.");

    public static final BillingResult INVALID_PURCHASE_TOKEN = new BillingResult(5, "Invalid purchase token.");

    public static final BillingResult ACKNOWLEDGE_NOT_SUPPORTED = new BillingResult(-2, "Client does not support acknowledge.");

    public static final BillingResult TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");

    private BillingResults() {
    }
}
