/*
 * Callback contract for a connection that becomes available with a Bundle, or is suspended with an
 * integer code.
 */
package app.service.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int code);
}
