package app.database;

import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.List;

/**
 * A unique chain of work under its short name: d is enqueue. The policy (c2.i_2) is turned into
 * WorkManager's own.
 */
public final class u_2 extends WorkContinuationImpl {

    public u_2(b0_2 workManager, String name, c2.i_2 policy, List<? extends WorkRequest> work) {
        super(workManager.impl, name, policy.toPolicy(), work);
    }

    public final Operation d() {
        return enqueue();
    }
}
