package platform;

/**
 * Platform-specific helpers of the Kotlin runtime.
 */
public final class PlatformSupport {

    public static final PlatformSupport INSTANCE = new PlatformSupport();

    private PlatformSupport() {
    }

    /** Records exception as suppressed by throwable. */
    public final void addSuppressed(Throwable throwable, Throwable exception) {
        throwable.addSuppressed(exception);
    }
}
