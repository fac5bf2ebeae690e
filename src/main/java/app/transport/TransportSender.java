package app.transport;

import app.transportruntime.DefaultTransport;

/** Forces the queued events of a transport to be sent. */
public final class TransportSender {

    public final DefaultTransport transport;

    public TransportSender(DefaultTransport transport) {
        this.transport = transport;
    }
}
