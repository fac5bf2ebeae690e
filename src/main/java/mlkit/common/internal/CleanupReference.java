/*
 * Phantom reference that carries the set keeping it reachable and the cleanup action.
 * ManagedTranslator removes it from that set before running the action.
 */
package mlkit.common.internal;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
  public final Set references;
  public final Runnable cleanupAction;

  public CleanupReference(
      Object referent, ReferenceQueue queue, Set references, Runnable cleanupAction) {
    super(referent, queue);
    this.references = references;
    this.cleanupAction = cleanupAction;
  }
}
