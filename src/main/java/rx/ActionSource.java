/*
 * Subscribes to a CreateSource and passes its handle and values to the subscriber unchanged. On
 * error it first runs the action if it is a Runnable, then passes the error on.
 */
package rx;

import observers.ValueObserver;

/**
 * A source that passes its upstream's values on and runs an action when the upstream fails.
 */
public final class ActionSource {

    public final CreateSource source;
    public final Object action;

    public ActionSource(CreateSource source, Object action) {
        this.source = source;
        this.action = action;
    }

    public final void subscribe(final ValueObserver observer) {
        source.subscribe(new ValueObserver() {
            @Override
            public void onSubscribe(handles.SubscriptionHandle handle) {
                observer.onSubscribe(handle);
            }

            @Override
            public void onNext(Object value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                // An action that is not a Runnable is ignored. Because it runs before onError, the
                // action is done by the time the observer sees the failure.
                if (action instanceof Runnable) {
                    ((Runnable) action).run();
                }
                observer.onError(error);
            }
        });
    }
}
