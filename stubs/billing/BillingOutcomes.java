// Stand-in for Play Billing's table of fixed buy-flow results.
package billing;

/**
 * The results a buy flow reports without asking the store.
 */
public final class BillingOutcomes {

    public static final BillingOutcome OK = new BillingOutcome(0, "");

    public static final BillingOutcome DISCONNECTED = new BillingOutcome(-1, "Service connection is disconnected.");

    public static final BillingOutcome TIMEOUT = new BillingOutcome(-3, "Timeout communicating with service.");

    public static final BillingOutcome SUBSCRIPTIONS_UNSUPPORTED = new BillingOutcome(-2, "Client does not support subscriptions.");

    public static final BillingOutcome EXTRA_PARAMS_UNSUPPORTED = new BillingOutcome(-2, "Client does not support extra params.");

    public static final BillingOutcome MULTI_ITEM_UNSUPPORTED = new BillingOutcome(-2, "Client does not support multi-item purchases.");

    public static final BillingOutcome PRODUCT_DETAILS_UNSUPPORTED = new BillingOutcome(-2, "Client does not support ProductDetails.");

    public static final BillingOutcome OFFER_TOKENS_UNSUPPORTED = new BillingOutcome(-2, "Client does not support offer_id_token.");

    private BillingOutcomes() {
    }
}
