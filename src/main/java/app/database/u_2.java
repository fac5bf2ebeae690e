package app.database;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.List;

/**
 * A unique chain of work under its short name: d is enqueue. The policy is taken by its name
 * (KEEP, REPLACE, APPEND, APPEND_OR_REPLACE).
 */
public final class u_2 extends WorkContinuationImpl {

    public u_2(b0_2 workManager, String name, Enum<?> policy, List<? extends WorkRequest> work) {
        super(workManager.impl, name, ExistingWorkPolicy.valueOf(policy.name()), work);
    }

    public final Operation d() {
        return enqueue();
    }
}
