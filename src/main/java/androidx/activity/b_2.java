/*
 * Runs one of many small tasks, picked by an integer kind fixed at construction, against a target
 * object that each kind casts to its own type. The tasks include recreating an activity, sending
 * process-wide pause and stop events, closing a connection, cancelling a coroutine job once its
 * future is cancelled, and starting a delegate worker after a constraint check. Others deliver
 * Lottie results, write a string queue to SharedPreferences, and build and queue an app start
 * trace. Both fields are final, so an instance repeats the same task each time it runs.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.AppProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.work.ListenableWorker;
import androidx.work.CoroutineWorker;
import app.worklog.ConstraintTrackingWorker;
import androidx.work.multiprocess.RemoteCoroutineWorker;

import bg.Intrinsics;

import c2.WorkLogger;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.widget.duonavigation.views.DuoDrawerLayout;
import com.google.common.util.concurrent.ListenableFuture;

import app.database.WorkManagerInternals;

import app.helpers.CoroutineJobs;

import app.task.TaskRunner;

import eb.w_2;
import eb.y_2;

import h6.StateSettlingTracker;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

import l2.t;

import app.calendar.CalendarUtils;

import app.calendar2.CalendarView;

import pa.g0_2;

import v2.LottieLoadTask;
import v2.LottieDrawableState;

import app.data.DependencyHolder;

public final class b_2 implements Runnable {
    /**
     * The object the selected task works on. Each kind casts it to a different type, so it must
     * match the kind or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in run(). Values 0 to 23 have their own cases, and any other value takes
     * the default branch it shares with case 16.
     */
    public final int kind;

    /**
     * Nothing here checks that kind and target fit together; a mismatch only shows when run()
     * casts the target.
     */
    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 9. Reads the delegate class name from input data, builds the delegate through the
     * worker factory, loads this work's spec and checks its constraints. Then it either starts the
     * delegate and leaves completion to a listener on the delegate's future, or sets future E to
     * retry or failure itself.
     */
    private final void runDelegatedWork() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        Intrinsics.f(constraintTrackingWorker, "this$0");
        // Returns without completing the future when it is already cancelled.
        if (constraintTrackingWorker.E.isCancelled()) {
            return;
        }
        // Data.getString returns null for a missing key. The check below treats that the same as
        // an empty name.
        String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        WorkLogger logger = WorkLogger.get();
        Intrinsics.e(logger, "get()");
        // A null or empty class name logs an error and falls through to the failure completion at
        // the end of the method.
        if (className == null || className.length() == 0) {
            logger.error(p2.ConstraintTrackingWorkerLog.TAG, "No worker to delegate to.");
        } else {
            c2.DelegateWorker delegate = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.B);
            // F is assigned before the null check, so it holds null when the factory cannot build
            // the delegate.
            constraintTrackingWorker.F = delegate;
            if (delegate == null) {
                logger.debug(p2.ConstraintTrackingWorkerLog.TAG, "No worker to delegate to.");
            } else {
                WorkManagerInternals workManager = WorkManagerInternals.getInstance(constraintTrackingWorker.getApplicationContext());
                t workSpecDao = workManager.workDatabase.workSpecDao();
                String uuid = constraintTrackingWorker.getId().toString();
                Intrinsics.e(uuid, "id.toString()");
                // The spec is looked up by this worker's id. A null spec skips the constraint
                // check and ends in the final failure completion.
                l2.WorkSpec workSpec = workSpecDao.o(uuid);
                if (workSpec != null) {
                    DependencyHolder dependencyHolder = workManager.trackers;
                    Intrinsics.e(dependencyHolder, "workManagerImpl.trackers");
                    // The tracker gets the shared trackers and the worker itself. Its spec list is
                    // replaced with a one-element list holding only this work's spec.
                    h2.WorkConstraintsTracker constraintsTracker = new h2.WorkConstraintsTracker(dependencyHolder, constraintTrackingWorker);
                    constraintsTracker.replace(Collections.singletonList(workSpec));
                    String uuid2 = constraintTrackingWorker.getId().toString();
                    Intrinsics.e(uuid2, "id.toString()");
                    // When constraints are unmet, the future completes with a retry result. The
                    // delegate is never started.
                    if (!constraintsTracker.areAllConstraintsMet(uuid2)) {
                        logger.debug(p2.ConstraintTrackingWorkerLog.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                        app.workfutures.SettableResult retryFuture = constraintTrackingWorker.E;
                        Intrinsics.e(retryFuture, "future");
                        retryFuture.set(ListenableWorker.Result.retry());
                        return;
                    }
                    logger.debug(p2.ConstraintTrackingWorkerLog.TAG, "Constraints met for delegate " + className);
                    try {
                        // The delegate is read back from field F rather than from the local
                        // variable, then checked non-null before use.
                        c2.DelegateWorker startedDelegate = constraintTrackingWorker.F;
                        Intrinsics.c(startedDelegate);
                        ListenableFuture startWork = startedDelegate.startWork();
                        Intrinsics.e(startWork, "delegate!!.startWork()");
                        // The delegate's future gets a TaskRunner of kind 8 holding the worker and
                        // that future, run on the background executor. This branch returns without
                        // setting E itself.
                        startWork.addListener(new TaskRunner(8, constraintTrackingWorker, startWork), constraintTrackingWorker.getBackgroundExecutor());
                        return;
                    } catch (Throwable th) {
                        String tag = p2.ConstraintTrackingWorkerLog.TAG;
                        String message = d_2.concat3("Delegated worker ", className, " threw exception in startWork.");
                        // Logs with the stack trace only when the logger level is at most
                        // Log.DEBUG.
                        if (logger.minimumLevel <= Log.DEBUG) {
                            Log.d(tag, message, th);
                        }
                        // Under lock C, flag D decides the outcome when startWork throws: set
                        // gives retry, clear gives failure. Either way the method returns here and
                        // skips the final failure completion.
                        synchronized (constraintTrackingWorker.C) {
                            if (constraintTrackingWorker.D) {
                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                app.workfutures.SettableResult unmetFuture = constraintTrackingWorker.E;
                                Intrinsics.e(unmetFuture, "future");
                                unmetFuture.set(ListenableWorker.Result.retry());
                            } else {
                                app.workfutures.SettableResult failedFuture = constraintTrackingWorker.E;
                                Intrinsics.e(failedFuture, "future");
                                failedFuture.set(ListenableWorker.Result.failure());
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Reached for an empty class name, a null delegate or a missing work spec. The future
        // completes with a failure result with empty output data.
        app.workfutures.SettableResult future = constraintTrackingWorker.E;
        Intrinsics.e(future, "future");
        future.set(ListenableWorker.Result.failure());
    }

    /**
     * Body of kind 13. A non-null value in task.result goes to task.notifySuccess(value). Otherwise
     * its throwable goes to every failure listener.
     */
    private final void handleLottieFailure() {
        LottieLoadTask task = (LottieLoadTask) this.target;
        // A null result makes the task do nothing: no success call and no listener is notified.
        LottieResult result = task.result;
        if (result != null) {
            Object value = result.getValue();
            if (value != null) {
                task.notifySuccess(value);
            } else {
                Throwable th = result.getException();
                synchronized (task) {
                    // The listeners are copied while the task's lock is held, so the loop below
                    // walks a snapshot rather than the live collection.
                    ArrayList arrayList = new ArrayList(task.failureListeners);
                    // With no listeners, the error is logged through Lottie's Logger.warning rather
                    // than dropped.
                    if (arrayList.isEmpty()) {
                        Logger.warning("Lottie encountered an error but no failure listener was added:", th);
                    } else {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((LottieListener) it.next()).onResult(th);
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 21. While holding the deque's lock, it appends each entry of queue e followed by
     * separator b, then stores the text under key a in preferences d. For entries "x" and "y" with
     * separator "," the stored value is "x,y,", with a trailing separator.
     */
    private final void commitPreferences() {
        j3.d_2 queue = (j3.d_2) this.target;
        synchronized ((ArrayDeque) queue.e) {
            SharedPreferences.Editor editor = ((SharedPreferences) queue.d).edit();
            String key = queue.a;
            StringBuilder builder = new StringBuilder();
            for (String entry : (ArrayDeque<String>) queue.e) {
                builder.append(entry);
                builder.append(queue.b);
            }
            // commit() writes synchronously and is called while still inside the lock, so entries
            // cannot change during the write. An empty deque stores an empty value.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        // Every case returns right after its work, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                OneShotCallbacks.runAll((OneShotCallbacks) this.target);
                return;
            case 2:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return;
            case 3:
                // Kind 3 recreates the activity. A finishing activity is left as it is.
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                boolean recreated = false;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate() is used directly and the reflective path is
                // skipped.
                if (sdkInt >= 28) {
                    Class recreatorClass = b0.ActivityRecreator.activityThreadClass;
                    activity.recreate();
                    recreated = true;
                } else {
                    Class recreatorClass = b0.ActivityRecreator.activityThreadClass;
                    // On API 26 and 27 the relaunch goes through the reflected
                    // requestRelaunchActivity, so a missing one forces the fallback. Other levels
                    // need one of the reflected performStopActivity methods.
                    boolean isOreo = sdkInt == 26 || sdkInt == 27;
                    Method relaunchMethod = b0.ActivityRecreator.requestRelaunchActivity;
                    // The reflective path runs only if the needed methods were found. Otherwise
                    // recreated stays false and the plain recreate() at the end runs instead.
                    if (!(isOreo && relaunchMethod == null) && !(b0.ActivityRecreator.performStopActivity2 == null && b0.ActivityRecreator.performStopActivity3 == null)) {
                        try {
                            // The token and main thread are read through reflected fields. If
                            // either is null, recreated stays false and the fallback runs.
                            Object token = b0.ActivityRecreator.tokenField.get(activity);
                            if (token != null) {
                                Object activityThread = b0.ActivityRecreator.mainThreadField.get(activity);
                                if (activityThread != null) {
                                    Application application = activity.getApplication();
                                    b0.RelaunchCallbacks callbacks = new b0.RelaunchCallbacks(activity);
                                    // The relaunch callbacks are registered before the relaunch.
                                    // Tasks are posted to the main handler both before the
                                    // relaunch and in finally, so the second post happens even if
                                    // invoke throws.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    Handler handler = b0.ActivityRecreator.mainHandler;
                                    handler.post(new androidx.appcompat.widget.j_2(callbacks, token, 3));
                                    try {
                                        if (isOreo) {
                                            // On API 26 and 27 the relaunch method is invoked on
                                            // the activity thread with the token and a fixed set
                                            // of null, zero and false arguments.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        handler.post(new androidx.appcompat.widget.j_2(application, callbacks, 4));
                                    }
                                    recreated = true;
                                }
                            }
                        } catch (Throwable unused) {
                            // Any throwable from the reflective steps, including a failed invoke,
                            // leaves recreated false so the plain recreate() runs.
                            recreated = false;
                        }
                    }
                }
                if (recreated) {
                    return;
                }
                // Reached whenever neither the API 28 path nor the reflective path reported
                // success.
                activity.recreate();
                return;
            case 4:
                View view = (View) this.target;
                // "input_method" is Context.INPUT_METHOD_SERVICE. The keyboard is requested for
                // this view with flags 0.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 5:
                AppProcessLifecycleOwner owner = (AppProcessLifecycleOwner) this.target;
                AppProcessLifecycleOwner sharedOwner = AppProcessLifecycleOwner.INSTANCE;
                Intrinsics.f(owner, "this$0");
                // Pause is dispatched only when no activity is resumed. Stop follows only when none
                // is started and pause was already dispatched, so stop never comes before pause.
                if (owner.resumedCount == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCount == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 6:
                k1.b0_2 host = (k1.b0_2) this.target;
                int hostFlag = k1.b0_2.t;
                Intrinsics.f(host, "this$0");
                host.m(true);
                return;
            case 7:
                o1.OpenConnection connection = (o1.OpenConnection) this.target;
                // Cleanup runs under the connection's lock. An IOException from close is rethrown
                // unchecked so run() need not declare it.
                synchronized (connection.lock) {
                    // open is cleared and the listener is told before the resource closes, so a
                    // close that throws still leaves the connection marked closed.
                    connection.open = false;
                    connection.listener.onClosed();
                    Closeable closeable = connection.resource;
                    if (closeable != null) {
                        try {
                            closeable.close();
                        } catch (IOException e) {
                            throw rethrow(e);
                        }
                    }
                }
                return;
            case 8:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                Intrinsics.f(coroutineWorker, "this$0");
                // CoroutineJobs.cancel is called on B only when the future's state is an
                // n2.Cancellation.
                if (coroutineWorker.C.value instanceof n2.Cancellation) {
                    CoroutineJobs.cancel(coroutineWorker.B);
                    return;
                }
                return;
            case 9:
                runDelegatedWork();
                return;
            case 10:
                RemoteCoroutineWorker remoteCoroutineWorker = (RemoteCoroutineWorker) this.target;
                int workerFlag = RemoteCoroutineWorker.H;
                Intrinsics.f(remoteCoroutineWorker, "this$0");
                // Same rule as kind 8 for the remote worker: job F is cancelled only when future G
                // holds an n2.Cancellation.
                if (remoteCoroutineWorker.G.value instanceof n2.Cancellation) {
                    CoroutineJobs.cancel(remoteCoroutineWorker.F);
                    return;
                }
                return;
            case 11:
                InputStream inputStream = (InputStream) this.target;
                HashMap taskCache = v2.CompositionTaskCache.tasks;
                // Lottie's closeQuietly closes the stream without letting an IOException from
                // close propagate.
                Utils.closeQuietly(inputStream);
                return;
            case 12:
                LottieDrawableState drawable = (LottieDrawableState) this.target;
                Semaphore semaphore = drawable.setProgressPermit;
                CompositionLayer layer = drawable.compositionLayer;
                // With no composition layer the task does nothing and the permit is not touched.
                if (layer != null) {
                    try {
                        // The layer update runs while holding the drawable's permit. The permit is
                        // released in finally, and on interrupt the update is skipped.
                        semaphore.acquire();
                        // Progress is read when the task runs, not when it was posted, so the most
                        // recent value is applied to the layer.
                        layer.setProgress(drawable.progress.get());
                    } catch (InterruptedException unused) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            case 13:
                handleLottieFailure();
                return;
            case 14:
                CalendarView calendarView = (CalendarView) this.target;
                int calendarFlag = CalendarView.state;
                Intrinsics.f(calendarView, "this$0");
                // getLocationOnScreen fills index 0 with x and index 1 with y, and only y is used.
                int[] viewLocation = new int[2];
                int[] anchorLocation = new int[2];
                calendarView.getLocationOnScreen(viewLocation);
                try {
                    View anchor = CalendarView.anchorView;
                    Intrinsics.c(anchor);
                    anchor.getLocationOnScreen(anchorLocation);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                float offset = anchorLocation[1] - viewLocation[1];
                calendarView.offsetY = offset;
                // For example, with the view at y 300 and the anchor at y 120, offset is -180 and
                // translationY becomes 180. Translation is applied only when modeSingle is 0;
                // other modes store offsetY and nothing more.
                if (CalendarUtils.modeSingle == 0) {
                    calendarView.setTranslationY(-offset);
                    return;
                }
                return;
            case 15:
                // Kind 15 starts the metadata loader, passing a LoaderCallback of kind 7 that
                // holds this initializer.
                b5.MetadataLoaderHolder initializer = (b5.MetadataLoaderHolder) this.target;
                initializer.getClass();
                ((c5.MetadataRepoLoader) initializer.metadataLoader).load(new b0.LoaderCallback(7, initializer));
                return;
            case 16:
            default:
                // Reached for kind 16 and for any kind without a case. Closes the drawer, then
                // re-selects the stored index in the menu adapter.
                DashboardController dashboardController = (DashboardController) this.target;
                ((DuoDrawerLayout) dashboardController.binding.drawerLayout).close();
                dashboardController.menuAdapter.selectItem(dashboardController.selectedIndex);
                return;
            case 17:
                StateSettlingTracker tracker = (StateSettlingTracker) this.target;
                // The posted flag is cleared first. While the drag helper is still settling, the
                // step is repeated through continueSettlingToState. Otherwise the state is set
                // only when the sheet is settling.
                tracker.settlingPosted = false;
                ViewDragHelper dragHelper = ((SideSheetBehavior) tracker.behavior).i;
                // A null drag helper is treated as finished settling, so control goes straight to
                // the state check.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.behavior;
                    if (sideSheetBehavior.h == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.t(tracker.targetState);
                        return;
                    }
                    return;
                }
                tracker.continueSettlingToState(tracker.targetState);
                return;
            case 18:
                ((app.ui2.ClearTextEndIconDelegate) this.target).animateEndIcon(true);
                return;
            case 19:
                s8.DropdownMenuEndIconDelegate dropdownDelegate = (s8.DropdownMenuEndIconDelegate) this.target;
                // The popup state is read once, so the value passed to setArrowUp and the value
                // stored in popupShowing always agree.
                boolean isPopupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.setArrowUp(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            case 20:
                ka.PendingStateController controller = (ka.PendingStateController) this.target;
                controller.setPending(false);
                return;
            case 21:
                commitPreferences();
                return;
            case 22:
                g0_2 request = (g0_2) this.target;
                // A timeout path: it logs the intent's action, then completes task b with null.
                // trySetResult does nothing if b is already complete.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.");
                request.b.trySetResult(null);
                return;
            case 23:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                AppStartTrace sharedTrace = AppStartTrace.J;
                appStartTrace.getClass();
                // Builds the root trace "_as" from timers C to F and three subtraces: "_astui"
                // from C to D, "_astfd" from D to E and "_asti" from E to F. Each takes q from its
                // first timer and b of the first timer applied to the second. The list is sized
                // for those three.
                y_2 traceBuilder = eb.b0_2.L();
                traceBuilder.m("_as");
                traceBuilder.k(appStartTrace.C.q);
                traceBuilder.l(appStartTrace.C.b(appStartTrace.F));
                ArrayList subtraces = new ArrayList(3);
                y_2 uiBuilder = eb.b0_2.L();
                uiBuilder.m("_astui");
                uiBuilder.k(appStartTrace.C.q);
                uiBuilder.l(appStartTrace.C.b(appStartTrace.D));
                subtraces.add((eb.b0_2) uiBuilder.g());
                y_2 firstDrawBuilder = eb.b0_2.L();
                firstDrawBuilder.m("_astfd");
                firstDrawBuilder.k(appStartTrace.D.q);
                firstDrawBuilder.l(appStartTrace.D.b(appStartTrace.E));
                subtraces.add((eb.b0_2) firstDrawBuilder.g());
                y_2 initBuilder = eb.b0_2.L();
                initBuilder.m("_asti");
                initBuilder.k(appStartTrace.E.q);
                initBuilder.l(appStartTrace.E.b(appStartTrace.F));
                subtraces.add((eb.b0_2) initBuilder.g());
                traceBuilder.i();
                eb.b0_2.v((eb.b0_2) traceBuilder.y, subtraces);
                w_2 session = appStartTrace.G.a();
                traceBuilder.i();
                eb.b0_2.x((eb.b0_2) traceBuilder.y, session);
                eb.b0_2 traceMetric = (eb.b0_2) traceBuilder.g();
                eb.h_2 processState = eb.h_2.FOREGROUND_BACKGROUND;
                cb.f_2 transportManager = appStartTrace.y;
                // The finished metric goes, with state FOREGROUND_BACKGROUND, into an n_2 of kind
                // 5 queued on the transport manager's executor F rather than being sent inline.
                transportManager.F.execute(new androidx.emoji2.text.n_2(transportManager, traceMetric, processState, 5));
                return;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original checked exception escape unchanged. The declared
        // return type lets callers write throw rethrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }
}
