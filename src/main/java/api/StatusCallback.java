package api;

import com.google.android.gms.common.api.Status;

/** Hears the status a pending API call completes with. */
public interface StatusCallback {

    void onComplete(Status status);
}
