/*
 * Multi-purpose callback whose behaviour is picked by type, with target meaning something
 * different for each type. As a CompletionListener, type 0 turns a model-download check into a
 * logged event and any other type forwards a task's outcome to a ResumeTargetImpl. As a
 * ListenerNotifier, any type other than 0 delivers a Location to a DateSelectListener.
 * LocationRequestOperation builds type 1 around a ListenerHolder, and LocationListenerHolder reads
 * and swaps that holder through this object's monitor.
 */
package location;

import android.location.Location;

import apiinternal.ListenerHolder;
import apiinternal.ListenerNotifier;
import await.ResumeTarget;
import await.ResumeTargetImpl;
import client.ModuleNames;
import events.EventBuilder;
import executors.ExecutorState;
import executors.SharedExecutor;
import jobs.EventTask;
import listeners.DateSelectListener;
import modelcheck.ModelDownloadChecker;
import options.ModelOptions;
import resulthelpers.ResultFactory;
import results.Failure;
import app.helpers.ClientInfoProvider;
import support.EventType;
import support.ModelInfo;
import support.ModelKind;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.PendingTaskImpl;

public final class LocationDispatcher implements ListenerNotifier, CompletionListener {
    public final int type;
    /**
     * Rewritten by LocationListenerHolder.replaceRegistration under this object's lock, the same
     * lock getRegistration reads under.
     */
    public Object target;

    public LocationDispatcher(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public void onComplete(PendingTask task) {
        switch (type) {
            case 0:
                {
                    ModelDownloadChecker checker = (ModelDownloadChecker) this.target;
                    checker.getClass();
                    // Unboxes the task result, so the task must finish with a non-null Boolean
                    // here.
                    boolean downloaded = (Boolean) task.getResult();
                    EventBuilder eventBuilder = new EventBuilder(7);
                    // The event carries modelKind BASE_TRANSLATE and the downloaded flag inside a
                    // ModelInfo, wrapped in an EventBuilder and then a j_2 event.
                    ModelOptions modelOptions = new ModelOptions(12, 0);
                    modelOptions.modelKind = ModelKind.BASE_TRANSLATE;
                    modelOptions.downloaded = downloaded;
                    eventBuilder.modelInfo = new ModelInfo(modelOptions);
                    com.google.android.gms.internal.auth.j_2 event = new com.google.android.gms.internal.auth.j_2(eventBuilder);
                    EventType eventType = EventType.REMOTE_MODEL_IS_DOWNLOADED;
                    ClientInfoProvider clientInfo = checker.clientInfo;
                    app.tasks.Task localeTask = clientInfo.localeTask;
                    // Uses localeTask's String result if that task succeeded, otherwise
                    // ModuleNames.INSTANCE.resolve on the provider's moduleName.
                    String resultLang = localeTask.isSuccessful() ? (String) localeTask.getResult() : ModuleNames.INSTANCE.resolve(clientInfo.moduleName);
                    Object marker = ExecutorState.marker;
                    // The event is handed to SharedExecutor.INSTANCE instead of being processed
                    // inside the completion callback.
                    SharedExecutor.INSTANCE.execute(new EventTask(clientInfo, event, eventType, resultLang, 14, 0));
                    return;
                }
            default:
                {
                    // The exception is checked before cancellation, so a task with an exception
                    // resumes with a Failure from ResultFactory even if it was also canceled.
                    Exception exception = task.getException();
                    if (exception == null) {
                        // Requires a PendingTaskImpl; a canceled task without an exception cancels
                        // the target with a null cause, otherwise the result is resumed as is.
                        if (((PendingTaskImpl) task).canceled) {
                            ((ResumeTargetImpl) this.target).cancel(null);
                        } else {
                            ResumeTarget resumeTarget = (ResumeTarget) this.target;
                            Object result = task.getResult();
                            ((ResumeTargetImpl) resumeTarget).resume(result);
                        }
                    } else {
                        ResumeTarget resumeTarget = (ResumeTarget) this.target;
                        Failure failure = ResultFactory.failure(exception);
                        ((ResumeTargetImpl) resumeTarget).resume(failure);
                    }
                    return;
                }
        }
    }

    public void dispatch(Object obj) {
        switch (type) {
            case 0:
                {
                    DateSelectListener locationListener = (DateSelectListener) obj;
                    ((LocationListenerHolder) this.target).handler.getClass();
                    return;
                }
            default:
                {
                    DateSelectListener dateSelectListener = (DateSelectListener) obj;
                    // In this branch target is the Location given to the type-2 constructor.
                    Location location = (Location) this.target;
                    // The location is logged, passed to locationSink if one is set, then saved to
                    // locationStore under the "GMS" label if a store is set; either may be null
                    // independently.
                    dateSelectListener.logger.log("onLocationChanged", location);
                    com.google.android.gms.internal.auth.j_2 locationSink = dateSelectListener.locationSink;
                    if (locationSink != null) {
                        locationSink.f(location);
                    }
                    if (dateSelectListener.locationStore != null) {
                        dateSelectListener.logger.log("Stored in SharedPreferences");
                        dateSelectListener.locationStore.save(location, "GMS");
                    }
                    return;
                }
        }
    }

    public LocationDispatcher(Location location) {
        // Type 2 matches neither case 0, so both switches take their default branch, and dispatch
        // then delivers this location.
        this.type = 2;
        this.target = location;
    }

    /**
     * Synchronized on this object so it sees the registration last installed by
     * replaceRegistration, which locks the same object.
     */
    public synchronized ListenerHolder getRegistration() {
        return (ListenerHolder) this.target;
    }
}
