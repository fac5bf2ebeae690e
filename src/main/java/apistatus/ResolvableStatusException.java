package apistatus;

import com.google.android.gms.common.api.Status;

/** A failed API call whose status carries a resolution the user can start. */
public class ResolvableStatusException extends StatusException {

    public ResolvableStatusException(Status status) {
        super(status);
    }
}
