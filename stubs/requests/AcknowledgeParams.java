// Stand-in for Play Billing's AcknowledgePurchaseParams (no store exists here).
package requests;

/**
 * Parameters of a purchase acknowledgement: the purchase token and the optional developer payload.
 */
public final class AcknowledgeParams {

    public final Object developerPayload;
    public String purchaseToken;

    public AcknowledgeParams(Object developerPayload) {
        this.developerPayload = developerPayload;
    }
}
