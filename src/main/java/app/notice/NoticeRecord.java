package app.notice;

import java.lang.ref.WeakReference;

/** The notice on screen: its callback, how long it stays, and whether its timeout is paused. */
public final class NoticeRecord {

    public final WeakReference<NoticeCallback> callback;
    public int duration;
    public boolean paused;

    public NoticeRecord(int duration, NoticeCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }

    public boolean isNotice(NoticeCallback other) {
        return other != null && callback.get() == other;
    }
}
