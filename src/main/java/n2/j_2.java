package n2;

/**
 * A future completed by hand (SettableFuture): q is its state, null while pending, then the value
 * or an {@link a_2} when cancelled.
 */
public final class j_2 {

    public volatile Object q;

    /** Completes the future with the value unless it is already done; true when it was set. */
    public synchronized boolean j(Object value) {
        if (q != null) {
            return false;
        }
        q = value;
        notifyAll();
        return true;
    }
}
