package options;

/**
 * Option flags handed to the theme options; {@code flags} is the set of flags given.
 */
public final class OptionFlags {

    public final int flags;

    public OptionFlags(int flags) {
        this.flags = flags;
    }
}
