/*
 * Runnable that runs one of many unrelated small jobs, chosen by kind. Each job takes its receiver
 * from target and its input from arg, and both are cast to types fixed by the branch. The jobs
 * fall into groups: steps of a serial queue (0 and 4) that run a command and then always advance
 * the queue; database work (table observer notification and tag inserts in transactions); future
 * plumbing (cancellation, result propagation, callable completion); and UI callbacks (calendar
 * selection, scanned text, PDF export, rich-text toolbar, onboarding). Branches 8, 11 and 12
 * delegate to the private helpers below. runSync is a separate static helper.
 */
package app.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.viewpager.widget.ViewPager;

import com.events.calendar.views.EventsCalendar;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.f1_2;
import com.brilarix.core.database.notetag.NoteTag;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.dashboard.DashboardController;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;
import com.brilarix.smartnotes.ui.note.NoteDialogClickListener;
import com.brilarix.smartnotes.ui.note.NoteEditorActivity;
import com.brilarix.smartnotes.ui.onboard.OnboardController;
import com.smartnotes.richeditor.RTManager;
import com.smartnotes.richeditor.RTToolbar;

import app.actions.ThemePrefs;
import app.app.calendar2.PageChangeCallback;
import app.app.calendar2.WeekView;
import app.app.database.JobWrapper;
import app.calendar.pager.WeekPagerAdapter;
import app.codec.FieldWriter;
import app.collection.MapIterator;
import app.components.DeferredValue;
import app.components.LazyValueSet;
import app.constraints.ConstraintTracker;
import app.core.RetryResult;
import app.core.TypefaceTarget;
import app.data.DependencyHolder;
import app.db.ChangeTracker;
import app.db.Database;
import app.db.InsertAdapter;
import app.db.InvalidationClient;
import app.db.InvalidationService;
import app.db.ObserverEntry;
import app.db.TableObserver;
import app.dialogs.SortDialogBuilder;
import app.foreground.ForegroundTask;
import app.futures.ListenableResult;
import app.helpers.SnackbarUiHelper;
import app.inject.Consumer;
import app.inject.ModelDescriptor;
import app.listeners.ConstraintListener;
import app.logging.LogTags;
import app.notes.jobs.TagRepository;
import app.notes.list.DialogClickListener;
import app.onboarding.OnboardClickListener;
import app.onboarding.OnboardPagerAdapter;
import app.perf.ValueLoader;
import app.perfconfig.PerfPreferences;
import app.perflog.PerfLogger;
import app.perfmetrics.MetricSender;
import app.perfmetrics.PendingMetric;
import app.profile.HandlerFactory;
import app.profile.ProfileRunnable;
import app.resolvable.FutureBase;
import app.runtime.Intrinsics;
import app.tasks.TaskCompletionSource;
import app.threads.ScheduledResult;
import app.threads.ThreadConfig;
import app.transport.TransportSender;
import app.transportapi.SendPriority;
import app.transportruntime.DefaultTransport;
import app.transportruntime.PriorityContext;
import app.transportruntime.RuntimeHolder;
import app.vision.TextBlockResult;
import app.workfutures.CancelledState;
import app.workfutures.SettableResult;
import app.worklog.ConstraintTracking;
import app.worklog.ConstraintTrackingWorker;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

/** Runnable that performs one of several small tasks, selected by {@link #kind}. */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch in run. Target and arg must match the types that branch casts them to, or
     * run throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskRunner(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The finally makes runNext happen even when the command throws, so one failing task
            // does not stall the queue. The exception still reaches the executor thread
            // afterwards.
            case 0:
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.arg;
                // getClass() is called only for its side effect: it throws NullPointerException at
                // once if the receiver is null.
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.runNext();
                }
            case 1:
                ((TypefaceTarget) this.target).onTypefaceLoaded((Typeface) this.arg);
                return;
            case 2:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.arg;
                profileInstallerInitializer.getClass();
                // On API 28 and later the handler comes from HandlerFactory.createAsync. Earlier
                // releases get a plain handler; both use the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999. The resulting delay lies
                // between 5000 and 5999 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                // run the profile task after a randomised delay of at least five seconds
                handler.postDelayed(new ProfileRunnable(context, 0), nextInt + 5000);
                return;
            // Tells every non-remote observer which tables changed, while holding the lock on the
            // observer collection. The observers receive a copy of the table array rather than the
            // caller's array.
            case 3:
                InvalidationClient client = (InvalidationClient) this.target;
                String[] tables = (String[]) this.arg;
                int invalidationState = InvalidationService.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(client, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                ChangeTracker tracker = client.tracker;
                String[] resolvedTableNames = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                Intrinsics.checkNotNullParameter(resolvedTableNames, "tables");
                synchronized (tracker.observers) {
                    Iterator observerIterator = tracker.observers.iterator();
                    while (true) {
                        MapIterator mapIterator = (MapIterator) observerIterator;
                        if (!mapIterator.hasNext()) {
                            // Leaving the loop through return also releases the observers lock.
                            return;
                        } else {
                            Map.Entry next = (Map.Entry) mapIterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "(observer, wrapper)");
                            TableObserver observer = (TableObserver) next.getKey();
                            ObserverEntry entry = (ObserverEntry) next.getValue();
                            if (!observer.isRemote()) {
                                entry.notifyTables(resolvedTableNames);
                            }
                        }
                    }
                }
            // Same contract as kind 0, but built by the two-argument constructor that
            // SerialExecutor.enqueue uses.
            case 4:
                Runnable runnable2 = (Runnable) this.arg;
                SerialExecutor executor2 = (SerialExecutor) this.target;
                Intrinsics.checkNotNullParameter(runnable2, "$command");
                Intrinsics.checkNotNullParameter(executor2, "this$0");
                try {
                    runnable2.run();
                    return;
                } finally {
                    executor2.runNext();
                }
            // Cancels the given future, interrupting it if running, only when the wrapper's own
            // result future is already cancelled. Otherwise it does nothing.
            case 5:
                JobWrapper jobWrapper = (JobWrapper) this.target;
                Future future = (ListenableResult) this.arg;
                if (jobWrapper.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                    return;
                }
                return;
            // Pushes the tracker's current state to each listener in list order. The value is
            // stored as the listener's currentValue before its callback is invoked with it.
            case 6:
                List list = (List) this.target;
                ConstraintTracker constraintTracker = (ConstraintTracker) this.arg;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                Intrinsics.checkNotNullParameter(constraintTracker, "this$0");
                Iterator listeners = list.iterator();
                while (listeners.hasNext()) {
                    ConstraintListener listener = (ConstraintListener) listeners.next();
                    Object value = listener.currentValue = constraintTracker.currentState;
                    listener.updateCallback(listener.callback, value);
                }
                return;
            // If the foreground task is not cancelled, settableResult takes its outcome from the
            // worker's async foreground info. Otherwise it is cancelled with interruption.
            case 7:
                ForegroundTask foregroundTask = (ForegroundTask) this.target;
                SettableResult settableResult = (SettableResult) this.arg;
                if (!(foregroundTask.future.value instanceof CancelledState)) {
                    settableResult.setFuture(foregroundTask.worker.getForegroundInfoAsync());
                    return;
                } else {
                    settableResult.cancel(true);
                    return;
                }
            case 8:
                propagateResult();
                return;
            // Selects the date on the week view shown at the pager's current item. R0 is set to
            // true even when that slot holds no view.
            case 9:
                EventsCalendar eventsCalendar = (EventsCalendar) this.target;
                Calendar calendar = (Calendar) this.arg;
                int calendarState = EventsCalendar.T0;
                Intrinsics.checkNotNullParameter(eventsCalendar, "this$0");
                Intrinsics.checkNotNullParameter(calendar, "$selectedDate");
                WeekPagerAdapter weekPagerAdapter = eventsCalendar.P0;
                // A missing adapter is reported as an uninitialized property; the throw null is
                // never reached because the call above always throws.
                if (weekPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCalendarWeekPagerAdapter");
                    throw null;
                }
                int currentItem = eventsCalendar.getCurrentItem();
                WeekView weekView = weekPagerAdapter.views[currentItem];
                if (weekView != null) {
                    weekView.setSelectedDate(calendar);
                }
                eventsCalendar.R0 = true;
                return;
            case 10:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.arg;
                int schedulerState = JobInfoSchedulerService.q;
                // Passing false to jobFinished tells the scheduler the job does not need
                // rescheduling.
                jobService.jobFinished(jobParameters, false);
                return;
            case 11:
                provideValue();
                return;
            // Process.setThreadPriority and StrictMode.setThreadPolicy apply to the calling
            // thread, and both stay in effect after the task returns.
            case 12:
                addToSet();
                return;
            case 14:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable task = (Runnable) this.arg;
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            // Runs the callable and stores its result into the ScheduledResult that fieldWriter
            // targets. Any exception goes to fieldWriter.setException instead.
            case 15:
                Callable callable = (Callable) this.target;
                FieldWriter fieldWriter = (FieldWriter) this.arg;
                try {
                    Object callResult = callable.call();
                    ScheduledResult scheduledResult = (ScheduledResult) fieldWriter.target;
                    int resultState = ScheduledResult.INITIAL_VALUE;
                    scheduledResult.getClass();
                    // Null is swapped for FutureBase.NULL_VALUE because a null value slot is what
                    // the compare-and-set below expects for an unset future. Only the first
                    // completion wins that compare-and-set, and only the winner calls complete.
                    if (callResult == null) {
                        callResult = FutureBase.NULL_VALUE;
                    }
                    if (FutureBase.UPDATER.compareAndSetValue(scheduledResult, null, callResult)) {
                        FutureBase.complete(scheduledResult);
                        return;
                    }
                    return;
                } catch (Exception exc) {
                    fieldWriter.setException(exc);
                    return;
                }
            // Forces an upload for the transport at the highest priority. When the transport is
            // not a DefaultTransport, a warning is logged instead; 5 is Log.WARN.
            case 16:
                TransportSender transportSender = (TransportSender) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg;
                transportSender.getClass();
                try {
                    DefaultTransport transport = transportSender.transport;
                    SendPriority priority = SendPriority.HIGHEST;
                    if (transport instanceof DefaultTransport) {
                        PriorityContext priorityContext = transport.transportContext.withPriority(priority);
                        RuntimeHolder.getInstance().uploader.upload(priorityContext, 1);
                    } else {
                        String tag = LogTags.tag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                    // a failed forced upload is ignored
                }
                // The countdown sits after the try, so waiters are released both after an upload
                // and after an ignored SQLException.
                countDownLatch.countDown();
                return;
            case 17:
                f1_2 measurementClient = (f1_2) this.target;
                Intent intent = (Intent) this.arg;
                measurementClient.getClass();
                f1_2.a(intent);
                return;
            // Completes the source with the loader's value, or with the exception load threw.
            case 18:
                ValueLoader valueLoader = (ValueLoader) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg;
                valueLoader.getClass();
                try {
                    taskCompletionSource.setResult(valueLoader.load());
                    return;
                } catch (Exception exc) {
                    taskCompletionSource.setException(exc);
                    return;
                }
            case 19:
                PerfPreferences perfPreferences = (PerfPreferences) this.target;
                Context appContext = (Context) this.arg;
                // Opens the preferences once, in private mode (0). The branch does nothing when
                // they are already open or when no context is supplied.
                if (perfPreferences.preferences == null && appContext != null) {
                    perfPreferences.preferences = appContext.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 20:
                // Sends the queued metric together with the app state recorded with it.
                MetricSender metricSender = (MetricSender) this.target;
                PendingMetric pendingMetric = (PendingMetric) this.arg;
                PerfLogger logger = MetricSender.LOGGER;
                metricSender.getClass();
                metricSender.send(pendingMetric.metric, pendingMetric.appState);
                return;
            // Inserts one tag inside a transaction, off the main thread. If insert throws,
            // setTransactionSuccessful is skipped and the finally block still ends the
            // transaction.
            case 21:
                TagRepository tagRepository = (TagRepository) this.target;
                NoteTag noteTag = (NoteTag) this.arg;
                DependencyHolder holder = tagRepository.store;
                ((Database) holder.owner).assertNotMainThread();
                ((Database) holder.owner).beginTransaction();
                try {
                    ((InsertAdapter) holder.third).insert(noteTag);
                    ((Database) holder.owner).setTransactionSuccessful();
                    return;
                } finally {
                    ((Database) holder.owner).endTransaction();
                }
            // Same pattern as kind 21 for a batch of tags. It uses the holder's fourth adapter and
            // insertAll rather than the third adapter.
            case 22:
                TagRepository tagRepository2 = (TagRepository) this.target;
                NoteTag[] noteTags = (NoteTag[]) this.arg;
                DependencyHolder holder2 = tagRepository2.store;
                ((Database) holder2.owner).assertNotMainThread();
                ((Database) holder2.owner).beginTransaction();
                try {
                    ((InsertAdapter) holder2.fourth).insertAll(noteTags);
                    ((Database) holder2.owner).setTransactionSuccessful();
                    return;
                } finally {
                    ((Database) holder2.owner).endTransaction();
                }
            // Turns a sparse array of recognised text blocks into the editor's scanner text. For
            // example, blocks with lines ["a","b"] and ["c"] give "a\nb\nc\n". A block with no
            // lines adds only "\n".
            case 23:
                com.google.gson.internal.TextScanCallback scanCallback = (com.google.gson.internal.TextScanCallback) this.target;
                SparseArray sparseArray = (SparseArray) this.arg;
                scanCallback.getClass();
                StringBuilder builder = new StringBuilder();
                // one line of text per recognised line, one block per detected text block
                for (int i = 0; i < sparseArray.size(); i++) {
                    com.google.android.gms.internal.vision.e_2[] lines = ((TextBlockResult) sparseArray.valueAt(i)).lines;
                    String blockText;
                    if (lines.length == 0) {
                        blockText = "";
                    } else {
                        StringBuilder lineBuilder = new StringBuilder(lines[0].B);
                        for (int j = 1; j < lines.length; j++) {
                            lineBuilder.append("\n");
                            lineBuilder.append(lines[j].B);
                        }
                        blockText = lineBuilder.toString();
                    }
                    builder.append(blockText);
                    builder.append("\n");
                }
                ((NoteEditorActivity) scanCallback.activity).scannerText.setText(builder.toString());
                return;
            // Captures the checklist container as a bitmap, converts it to a PDF and writes it to
            // the chosen uri.
            case 24:
                NoteChecklistController noteChecklistController = (NoteChecklistController) this.target;
                Uri uri = (Uri) this.arg;
                int checklistState = NoteChecklistController.INITIAL_VALUE;
                SnackbarUiHelper.writePdfToUri(noteChecklistController, uri, SnackbarUiHelper.bitmapToPdf(SnackbarUiHelper.captureLayoutBitmap(noteChecklistController.container)));
                return;
            // Same export as kind 24 for a plain note's container.
            case 25:
                NoteController noteController = (NoteController) this.target;
                Uri uri2 = (Uri) this.arg;
                int noteState = NoteController.defaultFlag;
                SnackbarUiHelper.writePdfToUri(noteController, uri2, SnackbarUiHelper.bitmapToPdf(SnackbarUiHelper.captureLayoutBitmap(noteController.container)));
                return;
            // Inflates the stub_import ViewStub and registers the rich-text toolbar inside it with
            // the manager. A ViewStub replaces itself in its parent on inflate, so the stub lookup
            // finds it only the first time.
            case 26:
                NoteController noteController2 = (NoteController) this.target;
                RTManager rtManager = (RTManager) this.arg;
                int noteState2 = NoteController.defaultFlag;
                ViewGroup toolbarContainer = (ViewGroup) noteController2.findViewById(R.id.rte_toolbar_container);
                RTToolbar rtToolbar = (RTToolbar) ((ViewStub) noteController2.findViewById(R.id.stub_import)).inflate().findViewById(R.id.rte_toolbar);
                if (rtToolbar != null) {
                    rtManager.registerToolbar(toolbarContainer, rtToolbar);
                    return;
                }
                return;
            // Onboarding entry. A user who has not onboarded gets the onboarding screens. Anyone
            // else is sent on to the dashboard.
            default:
                OnboardController onboardController = (OnboardController) this.target;
                SharedPreferences sharedPreferences = (SharedPreferences) this.arg;
                int onboardState = OnboardController.INITIAL_VALUE;
                onboardController.getClass();
                if (!sharedPreferences.getBoolean("onboarded", false)) {
                    onboardController.applyTheme();
                    onboardController.setContentView(R.layout.activity_onboarding);
                    ThemePrefs themePrefs = onboardController.getPreferences();
                    Context applicationContext = onboardController.getApplicationContext();
                    themePrefs.getClass();
                    String languageKey = applicationContext.getString(R.string.app_language_key);
                    // ask for a language when none has been chosen yet
                    if (themePrefs.prefs.getString(languageKey, null) == null) {
                        SortDialogBuilder dialogBuilder = new SortDialogBuilder(onboardController);
                        String string = onboardController.getString(R.string.language);
                        AbstractImmutableMap dialogParams = dialogBuilder.params;
                        dialogParams.title = string;
                        DialogClickListener dialogClickListener = new DialogClickListener(3, onboardController);
                        dialogParams.items = dialogParams.context.getResources().getTextArray(R.array.language_names);
                        dialogParams.itemClickListener = dialogClickListener;
                        // The single-choice list opens with its first language already selected.
                        dialogParams.checkedItem = 0;
                        dialogParams.singleChoice = true;
                        dialogBuilder.setNegativeButton(onboardController.getString(R.string.cancel), new NoteDialogClickListener(1));
                        dialogBuilder.show();
                    }
                    onboardController.viewPager = (ViewPager) onboardController.findViewById(R.id.viewPager);
                    onboardController.viewPager.setAdapter(new OnboardPagerAdapter(onboardController.getSupportFragmentManager(), onboardController));
                    // Keeps one page on each side of the current one alive in the pager.
                    onboardController.viewPager.setOffscreenPageLimit(1);
                    onboardController.skipButton = (Button) onboardController.findViewById(R.id.btn_previous_step);
                    onboardController.nextButton = (Button) onboardController.findViewById(R.id.btn_next_step);
                    onboardController.viewPager.addOnPageChangeListener(new PageChangeCallback(onboardController, 2));
                    onboardController.nextButton.setOnClickListener(new OnboardClickListener(onboardController, 0));
                    onboardController.skipButton.setOnClickListener(new OnboardClickListener(onboardController, 1));
                    return;
                }
                // The launch intent's extras are copied so the dashboard receives them. finish()
                // then closes the onboarding screen.
                Intent dashboardIntent = new Intent(onboardController, DashboardController.class);
                if (onboardController.getIntent().getExtras() != null) {
                    dashboardIntent.putExtras(onboardController.getIntent().getExtras());
                }
                onboardController.startActivity(dashboardIntent);
                onboardController.finish();
                return;
        }
    }

    /**
     * Synchronised on the set itself. While values is still null, the descriptor waits in pending;
     * once values exists, the descriptor is resolved with get() and the result is added.
     */
    private final void addToSet() {
        LazyValueSet valueSet = (LazyValueSet) this.target;
        ModelDescriptor modelDescriptor = (ModelDescriptor) this.arg;
        synchronized (valueSet) {
            if (valueSet.values == null) {
                valueSet.pending.add(modelDescriptor);
            } else {
                valueSet.values.add(modelDescriptor.get());
            }
        }
    }

    /**
     * A value may be provided only once, while delegate still holds the EMPTY sentinel. The
     * pending handler is swapped out and the descriptor installed under the lock. The handler is
     * then called after the lock is released.
     */
    private final void provideValue() {
        DeferredValue deferredValue = (DeferredValue) this.target;
        ModelDescriptor modelDescriptor = (ModelDescriptor) this.arg;
        if (deferredValue.delegate != DeferredValue.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Consumer consumer = null;
        synchronized (deferredValue) {
            Consumer pendingConsumer = deferredValue.handler;
            deferredValue.handler = null;
            deferredValue.delegate = modelDescriptor;
            consumer = pendingConsumer;
        }
        consumer.accept(modelDescriptor);
    }

    /**
     * Holds the lock on C throughout. When D is true, E is set to a new RetryResult; otherwise E
     * takes its outcome from innerFuture.
     */
    private final void propagateResult() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
        ListenableResult innerFuture = (ListenableResult) this.arg;
        Intrinsics.checkNotNullParameter(constraintTrackingWorker, "this$0");
        Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
        synchronized (constraintTrackingWorker.C) {
            if (constraintTrackingWorker.D) {
                SettableResult resultFuture = constraintTrackingWorker.E;
                Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                String tag = ConstraintTracking.TAG;
                resultFuture.set(new RetryResult());
            } else {
                constraintTrackingWorker.E.setFuture(innerFuture);
            }
        }
    }

    /**
     * Builds a kind 4 runner, which runs the command and then advances the given SerialExecutor.
     */
    public TaskRunner(SerialExecutor target, Runnable arg) {
        this.kind = 4;
        this.arg = arg;
        this.target = target;
    }

    /**
     * Runs the callable on a background thread (database work may not run on the main thread) and
     * waits for its result; a failure of the callable is rethrown unchecked.
     */
    public static Object runSync(Callable callable) {
        // A fresh single-thread executor is created for each call and shut down in the finally
        // block, so no worker thread outlives the call.
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(callable).get();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so callers further up can still see
            // that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (java.util.concurrent.ExecutionException e) {
            // The cause is unwrapped, so the IllegalStateException carries the callable's own
            // failure rather than the ExecutionException wrapper.
            throw new IllegalStateException(e.getCause());
        } finally {
            executor.shutdown();
        }
    }

}
