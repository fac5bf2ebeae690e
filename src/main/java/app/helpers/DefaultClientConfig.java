package app.helpers;

/** The client settings used when the client gives none of its own. */
public final class DefaultClientConfig implements ClientConfig {
}
