/*
 * Executor singleton that passes each command to post on MainThreadHandler's shared handler.
 */
package mlkit.common.internal;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
  INSTANCE;

  @Override
  public final void execute(Runnable command) {
    MainThreadHandler.getInstance().handler.post(command);
  }
}
