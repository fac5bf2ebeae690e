package app.transportruntime;

/** The transport of one backend. */
public final class DefaultTransport {

    public final PriorityContext transportContext;

    public DefaultTransport(PriorityContext transportContext) {
        this.transportContext = transportContext;
    }
}
