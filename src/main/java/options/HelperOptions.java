package options;

/**
 * Options of the location permission helper; {@code value} is the optional setting it was built
 * with (null for the defaults).
 */
public final class HelperOptions {

    public final Object value;

    public HelperOptions(Object value) {
        this.value = value;
    }
}
