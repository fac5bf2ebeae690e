package calls;

import api.ApiClient;
import apiinternal.CallSpec;
import apiinternal.StatusResultHolder;

/** One call of an API, executed on its connected client. */
public abstract class ClientCall extends StatusResultHolder {

    public final CallSpec callSpec;

    public final int kind;

    protected ClientCall(CallSpec callSpec, int kind) {
        this.callSpec = callSpec;
        this.kind = kind;
    }

    public abstract void execute(ApiClient client);
}
