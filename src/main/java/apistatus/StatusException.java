package apistatus;

import com.google.android.gms.common.api.Status;

/** A failed API call that cannot be resolved by the user. */
public class StatusException extends api.StatusException {

    public StatusException(Status status) {
        super(status);
    }
}
