/*
 * Single-method callback receiving a ConnectionOutcome, implemented by ConnectionResultHandler.
 */
package app.service.internal;

import connection.ConnectionOutcome;

public interface ConnectionResultCallback {
    void onResult(ConnectionOutcome result);
}
