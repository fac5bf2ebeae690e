package app.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.task.TaskExecutor;

/** Executors that task callbacks run on; DEFAULT is the main thread. */
public final class Executors {
    public static final TaskExecutor DEFAULT = new TaskExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private Executors() {
    }
}
