package api;

/** A connected client of a Google Play services API, which calls are executed on. */
public interface ApiClient {
}
