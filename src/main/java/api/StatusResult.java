package api;

import com.google.android.gms.common.api.Status;

/** A result that carries its status. */
public interface StatusResult {

    Status getStatus();
}
