package apiinternal;

import android.os.Bundle;

/** Hears the client connect to and lose the service. */
public interface ConnectionListener {

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
