package app.loader;

/** Builds a loader from the registry. */
public interface AssetFetcherFactory {

    Loader build(LoaderRegistry registry);

    /** The fetcher that reads the asset at the path. */
    app.fetch.Fetcher buildFetcher(android.content.res.AssetManager assetManager, String path);
}
