package app.config;

/** Configuration handed to a loader: its kind and the object that owns it. */
public final class LoaderConfig {
    public final int kind;
    public final Object owner;

    public LoaderConfig(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
