package common;

/** A feature the service offers, by name and version. */
public final class ServiceFeature {

    public final String name;

    public final long version;

    public ServiceFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
