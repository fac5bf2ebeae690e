package apiinternal;

import com.google.android.gms.common.ConnectionResult;

/** Hears a failed connection to the service. */
public interface FailureListener {

    void onConnectionFailed(ConnectionResult result);
}
