package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A future result that listeners can be added to. */
public interface ListenableResult<V> extends ListenableFuture<V> {
}
