// Stands in for Play Billing's internal log entries of billing responses.
package helpers;

/** The log entry of a billing response. */
public final class BillingResponses {

    private BillingResponses() {
    }

    /** The entry for a failed call: its code, the operation and the result. */
    public static String toLogEntry(int code, int operation, Object result) {
        return BillingEvents.createEvent(code, operation, result);
    }
}
