package config;

/** Settings of the location provider: the logger it reports through (null for none). */
public final class ProviderConfig {

    public final Object logger;

    public ProviderConfig(Object logger) {
        this.logger = logger;
    }
}
