package app.loader;

/** Builds a loader from the registry. */
public interface AssetFetcherFactory {

    Loader build(LoaderRegistry registry);
}
