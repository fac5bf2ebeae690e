package androidx.appcompat.widget;

import acknowledge.AcknowledgeHelper;

import billing.BillingOutcome;
import billing.BillingResults;
import billing.PlayBillingConnection;

import com.brilarix.smartnotes.ui.purchase.BillingClientLifecycle;

import java.util.ArrayList;

/**
 * The billing callbacks that run on the client's handler, by kind: 15 a product details query
 * timed out, 16 an acknowledge timed out, 17 a purchases query timed out, 19 a buy flow failed
 * and its result goes to the purchases listener.
 */
public final class j_2 implements Runnable {

    public final Object client;
    public final Object target;
    public final int kind;

    public j_2(Object client, Object target, int kind) {
        this.client = client;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((BillingClientLifecycle) target).onSkuDetailsResponse(BillingResults.TIMEOUT, new ArrayList());
                return;
            case 16:
                ((AcknowledgeHelper) target).onAcknowledgePurchaseResponse(BillingResults.TIMEOUT);
                return;
            case 17:
                ((BillingClientLifecycle) target).processPurchases(new ArrayList());
                return;
            default:
                PlayBillingConnection connection = (PlayBillingConnection) client;
                if (connection.purchasesUpdatedListener != null) {
                    connection.purchasesUpdatedListener.onPurchasesUpdated((BillingOutcome) target, null);
                }
        }
    }
}
