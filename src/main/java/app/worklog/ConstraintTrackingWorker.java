package app.worklog;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.UUID;
import java.util.concurrent.Executor;

import app.workfutures.SettableResult;

/**
 * The state under which a constraint-tracking worker settles its result once the delegate's work
 * is done: C is the lock, D says whether the constraints became unmet meanwhile (then the result
 * is a retry), E is the worker's result future.
 */
public class ConstraintTrackingWorker {

    public final Object C = new Object();
    public volatile boolean D;
    public final SettableResult E = new SettableResult();
    /** The parameters of this work, handed on to the delegate. */
    public WorkerParameters B;
    /** The delegate worker, once created. */
    public c2.DelegateWorker F;
    public Context context;

    public ConstraintTrackingWorker() {
    }

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        this.context = context;
        this.B = params;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public final Data getInputData() {
        return B.getInputData();
    }

    public final UUID getId() {
        return B.getId();
    }

    public final Executor getBackgroundExecutor() {
        return B.getBackgroundExecutor();
    }

    public final DelegateFactory getWorkerFactory() {
        return new DelegateFactory(B.getWorkerFactory());
    }

    /** Creates the delegate worker by class name through the work's worker factory. */
    public static final class DelegateFactory {
        public final WorkerFactory factory;

        public DelegateFactory(WorkerFactory factory) {
            this.factory = factory;
        }

        /** The worker of that class, or null when none can be made or it is no c2.DelegateWorker. */
        public c2.DelegateWorker a(Context context, String className, WorkerParameters params) {
            ListenableWorker worker = factory.createWorkerWithDefaultFallback(context, className, params);
            return worker instanceof c2.DelegateWorker ? (c2.DelegateWorker) worker : null;
        }
    }
}
