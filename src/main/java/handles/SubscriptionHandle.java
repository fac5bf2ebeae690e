package handles;

/** A subscription that can be cancelled. */
public interface SubscriptionHandle {

    void dispose();

    boolean isDisposed();
}
