// Stand-in for the events calendar library's long-click delegate (the library is not served).
package rd;

/**
 * Hands a view's long click to its callback.
 */
public final class LongClickDelegate {

    /** Called on a long click. */
    public interface Callback {
        void onLongClick();
    }

    public final Callback callback;

    public LongClickDelegate(Callback callback) {
        this.callback = callback;
    }
}
