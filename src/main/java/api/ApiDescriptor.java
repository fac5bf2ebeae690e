package api;

import authapi.ClientBuilder;

/** A Google Play services API: its name, the builder of its client and its client key. */
public final class ApiDescriptor {

    public final String name;

    public final ClientBuilder clientBuilder;

    public final ClientKey clientKey;

    public ApiDescriptor(String name, ClientBuilder clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
