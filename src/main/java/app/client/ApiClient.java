package app.client;

/** A client of a Google Play service. */
public interface ApiClient {
}
