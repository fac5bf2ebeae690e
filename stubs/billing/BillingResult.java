// Stand-in for Play Billing's BillingResult.
package billing;

/**
 * A billing response code (0 OK, 1 user canceled, 2 service unavailable, -1 disconnected, ...) and
 * its debug message.
 */
public class BillingResult {

    public int responseCode;

    public String debugMessage;

    public BillingResult() {
        this(0, "");
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
