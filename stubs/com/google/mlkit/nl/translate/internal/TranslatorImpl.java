// Stand-in for ML Kit's on-device translator (ML Kit translate is not served; no model can be had).
package com.google.mlkit.nl.translate.internal;

import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A translator for one language pair (its options). Work goes through its queue C, which runs each
 * step on the given executor and hands back the step's task; F is the translate action. With no
 * translation engine here, the steps (l2.c_2) hand the text back unchanged.
 */
public class TranslatorImpl implements Closeable {

    /** The translate action the translator runs for each call. */
    public static final rb.b_2 F = new rb.b_2();

    /** Runs the translator's steps. */
    public static final class TaskQueue {
        private boolean closed;

        /** Runs the step on the executor; the task completes with its result or failure. */
        public n7.t f(Executor executor, Callable step) {
            if (closed) {
                return new n7.t(Tasks.forException(new IllegalStateException("Translator has been closed")));
            }
            return new n7.t(Tasks.call(executor, step));
        }
    }

    public final Object options;
    public final TaskQueue C = new TaskQueue();

    public TranslatorImpl(Object options) {
        this.options = options;
    }

    @Override
    public void close() {
        C.closed = true;
    }
}
