package app.client;

/** A client bound to a remote service; getService is the service's interface proxy. */
public abstract class BaseClient implements ApiClient {
    public abstract Object getService();
}
