// Stand-in for Play Billing's BillingClientStateListener.
package billing;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);
}
