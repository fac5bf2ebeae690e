package n7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * A task (gms {@code Task}) over the real play-services task: c, d and m add failure, success and
 * completion listeners, f chains a continuation, i reads the result or throws the given failure.
 */
public final class t extends TaskResult implements app.tasks.Task {

    public final Task task;

    public t(Task task) {
        this.task = task;
    }

    /** addOnFailureListener. */
    public final t c(Executor executor, final OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    /** addOnSuccessListener. */
    public final t d(Executor executor, final OnSuccessListener listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    /**
     * Runs the continuation (a gms {@code Continuation}) on this task once it completes; when the
     * continuation returns a task, the chained task completes with that task's outcome.
     */
    public final t f(Executor executor, Object continuation) {
        final Continuation step = (Continuation) continuation;
        Task next = task.continueWithTask(executor, done -> {
            Object result = step.then(done);
            if (result instanceof t) {
                return ((t) result).task;
            }
            if (result instanceof Task) {
                return (Task) result;
            }
            return Tasks.forResult(result);
        });
        return new t(next);
    }

    /** getResult(Class): throws the failure when it is of the given type. */
    public final <X extends Throwable> Object i(Class<X> failureType) throws X {
        Exception failure = task.getException();
        if (failure != null && failureType.isInstance(failure)) {
            throw failureType.cast(failure);
        }
        if (failure != null) {
            throw new RuntimeExecutionException(failure);
        }
        return task.getResult();
    }

    /** addOnCompleteListener, run on the main thread. */
    public final t m(final TaskCompleteListener listener) {
        task.addOnCompleteListener(done -> listener.onComplete(t.this));
        return this;
    }

    /** isSuccessful, under the name ClientInfoProvider's task fields use. */
    @Override
    public final boolean isSuccessful() {
        return task.isSuccessful();
    }

    /** getResult, under the name ClientInfoProvider's task fields use. */
    @Override
    public final Object getResult() {
        return task.getResult();
    }
}
