package backend;

/** The backend a transport sends its events to. */
public interface TransportBackend {
}
