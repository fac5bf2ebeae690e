/*
 * Turns a finished task into a Status on a ResultHolder: success sets RESULT_SUCCESS, cancellation
 * fails with RESULT_CANCELED, and any other failure fails with a status taken from the exception.
 */
package location;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import apiinternal.ResultHolder;
import apiinternal.StatusResultHolder;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.PendingTaskImpl;

public final class StatusCompletionListener implements CompletionListener {
    public final ResultHolder completer;

    public StatusCompletionListener(ResultHolder completer) {
        this.completer = completer;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ResultHolder completer = this.completer;
        // Success is checked first, so a successful task never reaches the cancel or exception
        // checks; the failure paths need the holder to be a StatusResultHolder and the task a
        // PendingTaskImpl.
        if (task.isSuccessful()) {
            completer.setResult(Status.RESULT_SUCCESS);
            return;
        }
        if (((PendingTaskImpl) task).canceled) {
            ((StatusResultHolder) completer).setFailedResult(Status.RESULT_CANCELED);
            return;
        }
        Exception exception = task.getException();
        // Any exception that is not a StatusException maps to RESULT_INTERNAL_ERROR. A StatusException passes
        // its own status through.
        if (!(exception instanceof StatusException)) {
            ((StatusResultHolder) completer).setFailedResult(Status.RESULT_INTERNAL_ERROR);
        } else {
            Status status = ((StatusException) exception).status;
            ((StatusResultHolder) completer).setFailedResult(status);
        }
    }
}
