/*
 * Lazily starts one HandlerThread named MLHandler and wraps its looper in a handler shared by the
 * process. submit wraps a Callable in a TaskRunnable together with a new TaskSource, sends it
 * through MainThreadExecutor and returns that source's task.
 */
package mlkit.common.internal;

import android.os.HandlerThread;
import android.os.Looper;

import i1.HandlerWrapper;

import java.util.concurrent.Callable;

import n7.TaskSource;
import n7.t;

import t9.TaskRunnable;

public final class MainThreadHandler {
  public static MainThreadHandler instance;
  public static final Object LOCK = new Object();
  public final HandlerWrapper handler;

  public static t submit(Callable callable) {
    TaskSource source = new TaskSource();
    TaskRunnable runnable =
        new TaskRunnable(callable, source, 2);
    MainThreadExecutor.INSTANCE.execute(runnable);
    return source.task;
  }

  public MainThreadHandler(Looper looper) {
    handler = new HandlerWrapper(looper, 4);
  }

  public static MainThreadHandler getInstance() {
    // Holding LOCK ensures concurrent first calls create only one thread and handler.
    synchronized (LOCK) {
      if (instance == null) {
        HandlerThread thread = new HandlerThread("MLHandler", 9);
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive and otherwise waits until the looper is ready.
        thread.start();
        Looper looper = thread.getLooper();
        instance = new MainThreadHandler(looper);
      }
      return instance;
    }
  }
}
