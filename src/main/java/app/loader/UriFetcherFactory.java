package app.loader;

/** Builds a loader from the registry. */
public interface UriFetcherFactory {

    Loader build(LoaderRegistry registry);

    /** The fetcher that reads the content at the uri. */
    app.fetch.Fetcher fetcherFor(android.net.Uri uri);
}
