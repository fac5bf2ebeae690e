package app.loader;

/** Loads models with the factory that built it. */
public final class DefaultLoader implements Loader {

    public final Object factory;

    public DefaultLoader(Object factory) {
        this.factory = factory;
    }
}
