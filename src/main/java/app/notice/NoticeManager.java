package app.notice;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows one notice at a time and dismisses it when its time is up; the timeout can be paused
 * (while the user drags it) and rescheduled.
 */
public final class NoticeManager {

    /** Durations of the short and long notices, in milliseconds. */
    public static final int SHORT_DURATION_MS = 1500;
    public static final int LONG_DURATION_MS = 2750;

    private static NoticeManager instance;

    public final Object lock = new Object();
    public NoticeRecord current;
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        timedOut((NoticeRecord) message.obj);
        return true;
    });

    public static NoticeManager getInstance() {
        if (instance == null) {
            instance = new NoticeManager();
        }
        return instance;
    }

    public boolean isCurrent(NoticeCallback callback) {
        synchronized (lock) {
            return current != null && current.isNotice(callback);
        }
    }

    /** Stops the current notice's timeout. */
    public void pauseTimeout(NoticeCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && !current.paused) {
                current.paused = true;
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    /** (Re)starts the timeout of the record; an indefinite record (-2) has none. */
    public void scheduleTimeout(NoticeRecord record) {
        if (record.duration == -2) {
            return;
        }
        int duration = record.duration > 0 ? record.duration
                : record.duration == -1 ? SHORT_DURATION_MS : LONG_DURATION_MS;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(0, record), duration);
    }

    private void timedOut(NoticeRecord record) {
        synchronized (lock) {
            if (current == record) {
                NoticeCallback callback = record.callback.get();
                if (callback != null) {
                    callback.dismiss(2);
                }
            }
        }
    }
}
