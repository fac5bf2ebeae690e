package streams;

import control.StreamHandle;

/**
 * Receives the signals of a stream: its subscription, then values, then an error or completion.
 */
public interface StreamObserver {
    void onSubscribe(StreamHandle handle);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
