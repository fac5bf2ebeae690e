package mlkit.common.internal;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Runs the cleanup of objects that were collected without being closed: each tracked object has a
 * CleanupReference in references; once the object is collected its reference arrives on queue,
 * and a daemon thread removes it and runs its cleanup.
 */
public final class ResourceTracker {

    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set references = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap()));

    public ResourceTracker() {
        Thread thread = new Thread(this::drain, "MlKitCleaner");
        thread.setDaemon(true);
        thread.start();
    }

    private void drain() {
        while (true) {
            try {
                Reference reference = queue.remove();
                if (reference instanceof CleanupReference) {
                    CleanupReference cleanup = (CleanupReference) reference;
                    if (references.remove(cleanup)) {
                        cleanup.cleanupAction.run();
                    }
                }
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
