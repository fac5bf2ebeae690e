package app.appset;

import app.client.BaseClient;

/**
 * Client of the app set id service. No Play services exist here, so it is never connected and
 * getService has no service to give.
 */
public final class AppSetClient extends BaseClient {
    public AppSetServiceProxy service;

    @Override
    public Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
