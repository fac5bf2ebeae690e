package n2;

/**
 * A future completed by hand: value is its state, null while pending, then the value or a
 * {@link Cancellation} when cancelled.
 */
public final class SettableFuture {

    public volatile Object value;

    /** Completes the future with the value unless it is already done; true when it was set. */
    public synchronized boolean set(Object value) {
        if (this.value != null) {
            return false;
        }
        this.value = value;
        notifyAll();
        return true;
    }
}
