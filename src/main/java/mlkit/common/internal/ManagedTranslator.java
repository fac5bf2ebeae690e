/*
 * Closeable wrapper whose cleanup action runs at most once. The constructor registers a
 * CleanupReference to the TranslatorImpl in the tracker's set and queue. close removes that
 * reference from the set and runs the action only if the removal succeeded, so a second close does
 * nothing. The tracker can also run the action when the reference is enqueued.
 */
package mlkit.common.internal;

import androidx.appcompat.widget.TranslatorCloseGuard;

import app.util.ErrorReporter;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

import java.io.Closeable;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import w7.d_2;

public final class ManagedTranslator implements Closeable {
  public final AtomicBoolean closed = new AtomicBoolean();
  public final String description;
  public final CleanupReference cleanupRef;

  public ManagedTranslator(
      TranslatorImpl impl,
      ResourceTracker tracker,
      d_2 options,
      ErrorReporter errorReporter) {
    // The description is taken once from the impl's toString, so it stays available after the impl
    // is gone.
    description = impl.toString();
    TranslatorCloseGuard cleanupAction =
        new TranslatorCloseGuard(this, 1, errorReporter, options, 2);

    Set references = tracker.references;
    CleanupReference reference = new CleanupReference(impl, tracker.queue, references, cleanupAction);
    // The set keeps the phantom reference itself reachable; a reference that is collected is never
    // enqueued.
    references.add(reference);
    cleanupRef = reference;
  }

  @Override
  public final void close() {
    // closed is set even when the cleanup has already run elsewhere.
    closed.set(true);
    CleanupReference reference = this.cleanupRef;
    // Runs the cleanup action only once, if the reference is still tracked.
    if (reference.references.remove(reference)) {
      // The reference is cleared before the action runs, so it is not enqueued afterwards.
      reference.clear();
      reference.cleanupAction.run();
    }
  }
}
