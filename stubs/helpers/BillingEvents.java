// Stands in for Play Billing's internal logging events.
package helpers;

/** The events the billing client logs: a status event, or a failed call with its result. */
public final class BillingEvents {

    private BillingEvents() {
    }

    /** The event of a billing call: why it failed, which operation, and its result. */
    public static String createEvent(int reason, int operation, Object result) {
        return "reason=" + reason + " operation=" + operation + " result=" + result;
    }

    /** A status event of an operation. */
    public static String createStatusEvent(int operation) {
        return "status operation=" + operation;
    }
}
