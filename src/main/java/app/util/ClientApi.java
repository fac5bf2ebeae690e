package app.util;

/** The API a logging client speaks. */
public class ClientApi {
}
