package app.loader;

/** The registry that loader factories are built from. */
public class LoaderRegistry {
}
