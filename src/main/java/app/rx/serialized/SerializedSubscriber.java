/*
 * Wraps a downstream StreamObserver so its signals are delivered one at a time, even when onNext,
 * onError and onComplete arrive from several threads. The thread that sets emitting delivers
 * directly and then drains the queue, while threads arriving in the meantime leave their signal in
 * the queue. Once done is set, later signals are dropped or sent to ErrorReporter. It also serves
 * as the downstream's StreamHandle.
 */
package app.rx.serialized;

import androidx.activity.result.j_2;

import app.helpers.ErrorReporter;

import control.StreamHandle;

import signals.ErrorFactory;
import signals.ErrorSignal;
import signals.StreamSignal;

import streams.StreamObserver;

import validation.UpstreamChecks;

public final class SerializedSubscriber implements StreamObserver, StreamHandle {
    public final StreamObserver downstream;

    public StreamHandle upstream;
    /**
     * Indicates a terminal state was reached.
     */
    public volatile boolean done;
    /**
     * Indicates an emission is in progress.
     */
    public boolean emitting;
    /**
     * The queue of pending notifications.
     */
    public j_2 queue;

    public SerializedSubscriber(StreamObserver actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(StreamHandle s) {
        // Only an upstream accepted by UpstreamChecks is kept. Downstream receives this wrapper,
        // so its cancel passes through here.
        if (UpstreamChecks.isValidUpstream(this.upstream, s)) {
            this.upstream = s;

            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (this.done) {
            return;
        }

        // A null value cancels upstream and is turned into an error.
        if (t == null) {
            this.upstream.cancel();

            Throwable ex = ErrorFactory.forMessage("onNext called with a null value.");
            onError(ex);
            return;
        }

        synchronized (this) {
            // done is checked again under the lock, since another thread may have terminated after
            // the unlocked check.
            if (this.done) {
                return;
            }

            if (this.emitting) {
                j_2 q = this.queue;
                if (q == null) {
                    q = new j_2(4, 12);
                    this.queue = q;
                }
                q.a(t);
                return;
            }

            // This thread now owns delivery. It calls downstream outside the lock, then drains
            // whatever others queued meanwhile.
            this.emitting = true;
        }

        this.downstream.onNext(t);

        drainQueue();
    }

    @Override
    public void onError(Throwable t) {
        if (this.done) {
            ErrorReporter.report(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (this.done) {
                reportError = true;
            } else {
                // While another thread is emitting, done is set at once so later signals are
                // dropped, and the error is stored as an ErrorSignal for drainQueue to deliver.
                if (this.emitting) {
                    this.done = true;
                    j_2 q = this.queue;
                    if (q == null) {
                        q = new j_2(4, 12);
                        this.queue = q;
                    }
                    ErrorSignal ne = new ErrorSignal(t);
                    ((Object[]) q.A)[0] = ne;
                    return;
                }

                // Not emitting: this thread claims delivery and terminates directly. emitting
                // stays true, so nothing follows the error.
                this.done = true;
                this.emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            ErrorReporter.report(t);
            return;
        }

        this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // Completion during another emission is queued as the COMPLETE marker.
            if (this.emitting) {
                j_2 q = this.queue;
                if (q == null) {
                    q = new j_2(4, 12);
                    this.queue = q;
                }
                q.a(StreamSignal.COMPLETE);
                return;
            }
            this.done = true;
            this.emitting = true;
        }

        this.downstream.onComplete();
    }

    /**
     * Runs on the emitting thread. Each pass takes the whole queue under the lock and delivers it
     * outside the lock; when no queue is left, emitting is cleared and it returns. A COMPLETE
     * marker or ErrorSignal ends draining for good and leaves emitting set.
     */
    public void drainQueue() {
        while (true) {
            boolean empty;

            j_2 q;
            synchronized (this) {
                q = this.queue;
                empty = false;
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }

            StreamObserver actual = this.downstream;
            Object[] chunk = (Object[]) q.A;
            int capacity = q.y;
            // Chunks are linked through their last slot; a null entry ends the current chunk.
            outer:
            while (chunk != null) {
                for (int index = 0; index < capacity; index++) {
                    Object o = chunk[index];
                    if (o == null) {
                        break;
                    }
                    if (o == StreamSignal.COMPLETE) {
                        actual.onComplete();
                        empty = true;
                        break outer;
                    } else if (!(o instanceof ErrorSignal)) {
                        actual.onNext(o);
                    } else {
                        actual.onError(((ErrorSignal) o).error);
                        empty = true;
                        break outer;
                    }
                }
                chunk = (Object[]) chunk[capacity];
            }
            if (empty) {
                break;
            }
        }
    }

    @Override
    public void cancel() {
        // done is set before cancelling so signals racing with the cancel are dropped. upstream
        // must already have been set by onSubscribe.
        this.done = true;
        this.upstream.cancel();
    }
}
