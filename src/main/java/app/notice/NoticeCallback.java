package app.notice;

/** What the notice manager tells a shown notice: dismiss it for an event. */
public interface NoticeCallback {

    void dismiss(int event);
}
