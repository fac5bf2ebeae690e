package transport;

/**
 * Where events are sent: the backend's name, its extras and the priority of the upload.
 */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public TransportContext(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return backendName;
    }
}
