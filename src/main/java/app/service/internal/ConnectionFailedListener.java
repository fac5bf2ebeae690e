/*
 * Callback that receives the ConnectionOutcome when a connection attempt fails.
 */
package app.service.internal;

import connection.ConnectionOutcome;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionOutcome result);
}
