/*
 * Routes a ConnectionOutcome to its ServiceClient. On success it calls requestService with null as
 * the first argument and the client's scopes. On failure it notifies connectionFailedListener if
 * one is set, and otherwise the outcome is dropped silently.
 */
package app.service.internal;

import connection.ConnectionOutcome;

public final class ConnectionResultHandler implements ConnectionResultCallback {
    public final ServiceClient client;

    public ConnectionResultHandler(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void onResult(ConnectionOutcome result) {
        if (result.isSuccess()) {
            client.requestService(null, client.getScopes());
        } else {
            ConnectionFailedListener listener = client.connectionFailedListener;
            if (listener != null) {
                listener.onConnectionFailed(result);
            }
        }
    }
}
