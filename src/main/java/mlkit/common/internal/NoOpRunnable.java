/*
 * Runnable whose run does nothing; NO_OP is a shared instance for callers needing an empty action.
 */
package mlkit.common.internal;

public final class NoOpRunnable implements Runnable {
  public static final NoOpRunnable NO_OP = new NoOpRunnable();

  @Override
  public final void run() {}
}
