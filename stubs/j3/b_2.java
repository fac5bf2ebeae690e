// Stand-in for Play Billing's BillingClientImpl core, as PurchaseController's close path sees it.
package j3;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import common.FieldDescriptor;

/**
 * The billing client's connection state and parts under the names PurchaseController uses when it
 * ends the connection: a (state: 0 disconnected, 1 connecting, 2 connected, 3 closed), d (the
 * purchase-update receiver holder), e (context), f (event logger), g (service binder), h (service
 * connection) and t (the background executor).
 */
public class b_2 {

    public volatile int a;

    public FieldDescriptor d;

    public Context e;

    public billing.BillingClient.EventLogger f;

    public Object g;

    public o_2 h;

    public ExecutorService t;

    /** True while the client is bound and not closed. */
    public boolean a() {
        return a == 2 && h != null;
    }
}
