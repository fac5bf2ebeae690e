/*
 * Closeable that, once added as a lifecycle observer, is closed when its lifecycle reaches
 * ON_DESTROY.
 */
package app.resource;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface ScopedResource extends Closeable, LifecycleObserver {

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void close();

}
