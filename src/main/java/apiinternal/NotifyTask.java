/*
 * Hands the notifier whatever listener the holder has when the task runs, not when the task was
 * made.
 */
package apiinternal;

/** Notifies a holder's listener, unless it was unregistered in the meantime. */
public final class NotifyTask implements Runnable {

    public final ListenerHolder holder;

    public final ListenerNotifier notifier;

    public final int kind;

    public NotifyTask(ListenerHolder holder, ListenerNotifier notifier, int kind) {
        this.holder = holder;
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Read once, so the null check and the dispatch use the same reference.
        Object listener = holder.listener;
        if (listener != null) {
            notifier.dispatch(listener);
        }
    }
}
