/*
 * Bridges a BasePendingResult to a TaskCompletionSource. When the status callback fires, the
 * stored pending result is read and passed through the converter. The constructor accepts a
 * TaskHelper as the converter, and TaskHelper.convert always returns null.
 */
package app.service.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiResult;
import api.StatusCallback;
import tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public final class ResultCallbackAdapter implements StatusCallback {
    public final BasePendingResult result;
    public final ResultConverter transform;
    public final TaskCompletionSource callbacks;

    public ResultCallbackAdapter(BasePendingResult result,
                                 TaskCompletionSource callbacks,
                                 TaskHelper transform) {
        this.result = result;
        this.callbacks = callbacks;
        this.transform = transform;
    }

    @Override
    public final void onComplete(Status status) {
        // On a successful status the task receives the converted result. Otherwise it receives an
        // exception built from status. Each call completes it once.
        if (status.isSuccess()) {
            // The wait uses a zero timeout, so the pending result is read without blocking once
            // the status reports success.
            ApiResult apiResult = (ApiResult) result.await(0L, TimeUnit.MILLISECONDS);
            // With a TaskHelper converter, the task completes successfully with null.
            callbacks.setResult(transform.convert(apiResult));
        } else {
            callbacks.setException(app.util.CommonUtils.toResult(status));
        }
    }
}
