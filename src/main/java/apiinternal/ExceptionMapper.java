package apiinternal;

import com.google.android.gms.common.api.Status;

import api.StatusException;

/** Turns a failed status into the exception a call's task fails with. */
public final class ExceptionMapper {

    public final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }

    public Exception getException(Status status) {
        return new StatusException(status);
    }
}
