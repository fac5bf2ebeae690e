// Stand-in for Play Billing's BillingClient (BillingClientImpl), answering as a store with no purchases.
package billing;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import common.FieldDescriptor;

/**
 * The billing client that BillingClientLifecycle drives. Its state goes 0 (disconnected), 1
 * (connecting), 2 (connected), 3 (closed). Once BillingServiceConnection reports the store
 * service bound, requests run as BillingRunnable tasks on the client's executor and answer on the
 * main thread: the products of app.purchase.ProductIdList are known, and no purchase is owned
 * until the store broadcasts one (see BillingBroadcastManager).
 */
public class BillingClient extends PlayBillingConnection {

    /** Records billing events; nothing is sent anywhere. */
    public static class EventLogger {

        /** A failed call. */
        public void q(Object event) {
            Log.v("BillingClient", "billing event " + event);
        }

        /** A status event. */
        public void r(Object event) {
            Log.v("BillingClient", "billing status " + event);
        }
    }

    public volatile int state;

    public final EventLogger eventLogger = new EventLogger();

    public final FieldDescriptor listenerHolder;

    public BillingServiceConnection serviceConnection;

    public final String playBillingLibraryVersion;

    public boolean productDetailsSupported;

    public boolean acknowledgeSupported;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.e = context;
        this.logger = eventLogger;
        this.f = eventLogger;
        this.playBillingLibraryVersion = libraryVersion;
        this.purchasesUpdatedListener = listener;
        BillingBroadcastManager receiver = new BillingBroadcastManager(listener);
        this.listenerHolder = new FieldDescriptor(context, receiver);
        receiver.listenerHolder = listenerHolder;
        this.d = listenerHolder;
    }

    @Override
    public boolean isReady() {
        return state == 2 && a();
    }

    public Future postWithTimeout(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return runAsync(task, timeoutMillis, onTimeout, handler);
    }

    public Handler getHandler() {
        return uiHandler;
    }

    /** The result for a request that could not be scheduled. */
    public BillingResult getDefaultResult() {
        return state == 0 || state == 3 ? BillingResults.CLIENT_UNAVAILABLE
                : new BillingResult(6, "An internal error occurred.");
    }

    @Override
    void onConnected() {
        super.onConnected();
        productDetailsSupported = true;
        acknowledgeSupported = true;
    }
}
