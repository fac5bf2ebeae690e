// Stand-in for Play Billing's product details response listener.
package billing;

import java.util.ArrayList;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, ArrayList details);
}
