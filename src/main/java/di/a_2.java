package di;

/** The connection manager of an HTTP client: it holds the client's connections. */
public interface a_2 {

    /** Closes every connection the manager holds. */
    void shutdown();
}
