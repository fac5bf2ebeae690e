package app.loader;

/** Loads models named by resource ids, through a loader config. */
public final class ResourceLoader implements Loader {

    public final int kind;
    public final Object config;

    public ResourceLoader(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }
}
