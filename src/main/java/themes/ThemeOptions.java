package themes;

import options.OptionFlags;

/**
 * Options of the activity theme callbacks.
 */
public final class ThemeOptions {
    public final OptionFlags flags;

    public ThemeOptions(OptionFlags flags) {
        this.flags = flags;
    }
}
