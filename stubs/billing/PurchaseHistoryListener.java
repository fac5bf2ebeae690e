// Stand-in for Play Billing's purchases response listener.
package billing;

import java.util.List;

/**
 * Receives the owned purchases that a purchases query finds.
 */
public interface PurchaseHistoryListener {

    void processPurchases(List purchases);
}
