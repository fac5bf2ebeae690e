/*
 * Completes at most once. Whichever of set, setException or a forwarded outcome first swaps the
 * value out of null wins, and later attempts return false.
 */
package app.workfutures;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.Failure;
import app.resolvable.FutureBase;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** A future completed by its owner: with a value, a failure, or another future's outcome. */
public final class SettableResult extends FutureBase {

    public boolean set(Object result) {
        // A null result is stored as NULL_VALUE so a completed-with-null future stays distinct
        // from the unset state, which is null.
        if (UPDATER.compareAndSetValue(this, null, result == null ? NULL_VALUE : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable failure) {
        if (UPDATER.compareAndSetValue(this, null, new Failure(failure))) {
            complete(this);
            return true;
        }
        return false;
    }

    /** Completes this future as the other one completes. */
    public void setFuture(final ListenableFuture other) {
        // The listener runs inline on the completing thread, and get does not block because other
        // has already finished.
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                // The wrapped cause is stored, not the ExecutionException around it.
                setException(e.getCause());
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing with the interruption.
                Thread.currentThread().interrupt();
                setException(e);
            }
        }, Runnable::run);
    }
}
