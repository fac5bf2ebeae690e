package api;

/** Identifies the client of one API among a connection's clients. */
public final class ClientKey {
}
