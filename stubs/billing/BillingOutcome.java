// Stand-in for Play Billing's BillingResult as the buy flow builds it.
package billing;

/**
 * A billing result that is also its own builder: newBuilder(), set the fields, build().
 */
public class BillingOutcome extends BillingResult {

    public BillingOutcome() {
    }

    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }

    public static BillingOutcome newBuilder() {
        return new BillingOutcome();
    }

    public BillingOutcome build() {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
