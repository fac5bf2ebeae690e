package platform;

/**
 * Marks the start of notification channel setup; the callers then build and register the channel
 * themselves, so there is nothing to prepare beyond that.
 */
public final class ChannelSetup {

    private ChannelSetup() {
    }

    public static void prepare() {
    }
}
