/*
 * Copies the inherited Spec (input data, initial delay in milliseconds, constraints when set) into
 * a WorkManager one-time request for workerClass, wrapped in OneTimeRequest; Spec changes after
 * build don't reach that request.
 */
package work;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

/**
 * Builds a {@link OneTimeRequest} for one worker class.
 */
public final class OneTimeRequestBuilder extends WorkRequestBuilder {

    public OneTimeRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    @Override
    public Object build() {
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(workerClass)
                .setInputData(workSpec.input.data)
                .setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS);
        // Spec.constraints starts null; WorkManager's defaults then apply.
        if (workSpec.constraints != null) {
            builder.setConstraints(workSpec.constraints.constraints);
        }
        return new OneTimeRequest(builder.build());
    }
}
