// Stand-in for Play Billing's BillingClientImpl, as the buy flow sees it.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The connection to the store: its context, the main-thread handler that callbacks run on, the
 * features the connected store supports and the executor that runs store requests.
 */
public class PlayBillingConnection extends j3.b_2 {

    public Context context;

    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public BillingClient.EventLogger logger;

    public String libraryVersion = "6.0.1";

    /** Receives the outcome of buy flows and purchase broadcasts. */
    public PurchasesUpdatedListener purchasesUpdatedListener;

    public boolean supportsSubscriptions;

    public boolean supportsExtraParams;

    public boolean supportsMultiItem;

    public boolean supportsProductDetails;

    public boolean supportsOfferTokens;

    public boolean supportsPackageName;

    public boolean pendingPurchasesEnabled = true;

    public boolean alternativeBillingEnabled;

    public boolean isReady() {
        return a();
    }

    /**
     * Runs task on the client's executor. Unless it is done within timeoutMillis, it is cancelled
     * and onTimeout runs on handler. Returns null when the executor is gone.
     */
    public Future runAsync(Callable task, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        if (t == null) {
            t = Executors.newSingleThreadExecutor();
        }
        final Future future;
        try {
            future = t.submit(task);
        } catch (RuntimeException e) {
            return null;
        }
        Handler timeoutHandler = handler != null ? handler : uiHandler;
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMillis * 0.95d));
        return future;
    }

    /** Marks the store's features as supported once the service is connected. */
    void onConnected() {
        supportsSubscriptions = true;
        supportsExtraParams = true;
        supportsMultiItem = true;
        supportsProductDetails = true;
        supportsOfferTokens = true;
        supportsPackageName = true;
    }
}
