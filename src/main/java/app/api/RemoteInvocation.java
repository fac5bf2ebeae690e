package app.api;

import app.client.ApiClient;

/** A call made on a service client; the answer is delivered to result. */
public interface RemoteInvocation {
    void accept(ApiClient client, Object result);
}
