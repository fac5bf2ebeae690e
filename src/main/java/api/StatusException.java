package api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A failed API call (Play services' ApiException), with its status readable as status. */
public class StatusException extends ApiException {

    public final Status status;

    public StatusException(Status status) {
        super(status);
        this.status = status;
    }
}
