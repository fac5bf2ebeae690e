package f9;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** A future that runs listeners when it completes; {@link #i} adds one. */
public interface a_2<V> extends ListenableFuture<V> {

    default void i(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
