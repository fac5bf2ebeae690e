package apiinternal;

import com.google.android.gms.common.api.Status;

/** Receives the result of an API call, or its failed status. */
public abstract class StatusResultHolder extends ResultHolder {

    public Status failure;

    public void setFailedResult(Status status) {
        this.failure = status;
        setResult(status);
    }
}
