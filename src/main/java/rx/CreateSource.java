package rx;

import observers.ValueObserver;

/**
 * A source built from a subscribe callback: each subscriber is handed to the callback, which
 * emits to it.
 */
public final class CreateSource {

    /** The callback a CreateSource runs for each subscriber. */
    public interface OnSubscribe {
        void subscribe(ValueObserver emitter) throws Exception;
    }

    public final Object source;

    /** @param source an {@link OnSubscribe} */
    public CreateSource(Object source) {
        this.source = source;
    }

    public final void subscribe(ValueObserver observer) {
        try {
            ((OnSubscribe) source).subscribe(observer);
        } catch (Exception e) {
            observer.onError(e);
        }
    }
}
