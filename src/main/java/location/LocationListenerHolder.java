/*
 * Binder-side listener that owns a LocationDispatcher whose target is the current ListenerHolder
 * registration. replaceRegistration swaps that registration under the dispatcher's lock, and run
 * posts a type-0 notification on the registration's executor.
 */
package location;

import apiinternal.ListenerHolder;
import apiinternal.NotifyTask;
import locationapi.ListenerStub;

public final class LocationListenerHolder extends ListenerStub {
    public final LocationDispatcher handler;

    public LocationListenerHolder(LocationDispatcher locationDispatcher) {
        this.handler = locationDispatcher;
    }

    public final void replaceRegistration(ListenerHolder registration) {
        LocationDispatcher locationDispatcher = this.handler;
        synchronized (locationDispatcher) {
            ListenerHolder current = (ListenerHolder) locationDispatcher.target;
            // Passing the same registration is a no-op; otherwise the old one is detached
            // (listener and key nulled) before the new one is installed.
            if (current != registration) {
                current.listener = null;
                current.key = null;
                locationDispatcher.target = registration;
            }
        }
    }

    @Override
    public final void run() {
        ListenerHolder registration = this.handler.getRegistration();
        LocationDispatcher locationDispatcher = new LocationDispatcher(0, this);
        registration.getClass();
        NotifyTask notifyTask = new NotifyTask(registration, locationDispatcher, 1);
        registration.executor.execute(notifyTask);
    }
}
