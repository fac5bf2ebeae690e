package client;

import common.ServiceFeature;

/** What the connected service reported: the features it offers. */
public final class ConnectionInfo {

    public final ServiceFeature[] features;

    public ConnectionInfo(ServiceFeature[] features) {
        this.features = features;
    }
}
