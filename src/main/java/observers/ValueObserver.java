package observers;

import handles.SubscriptionHandle;

/**
 * Receiver of a source's values (an Rx-style observer).
 */
public interface ValueObserver {

    void onSubscribe(SubscriptionHandle handle);

    void onNext(Object value);

    void onError(Throwable error);
}
