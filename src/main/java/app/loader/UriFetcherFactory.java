package app.loader;

/** Builds a loader from the registry. */
public interface UriFetcherFactory {

    Loader build(LoaderRegistry registry);
}
