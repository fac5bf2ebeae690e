package app.notice;

/** A notice view's owner: the callback the manager drives, and its dismissal. */
public abstract class BaseNotice {

    public final NoticeCallback callback = this::dispatchDismiss;

    /** Dismisses the notice for the event (0 swipe, 1 action, 2 timeout, 3 call, 4 consecutive). */
    public abstract void dispatchDismiss(int event);
}
