/*
 * Starts a location lookup and delivers the outcome to the LocationCallback given at construction.
 * Below API level P, if the GPS provider is enabled, it shows a toast and opens the system
 * location settings. It then builds a source chain around a BackgroundObserver over a
 * LocationProvider, set to default accuracy and enabled. The chain pairs the observer with a
 * CleanupAction, wraps it in a TimedSource using seconds and SchedulerPool.DEFAULT, and subscribes
 * a LocationSubscriber around the callback.
 */
package com.brilarix.smartnotes.ui.note;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;

import java.util.concurrent.TimeUnit;

import accuracy.AccuracyLevel;
import action.CleanupAction;
import app.attachment.Callback;
import app.attachment.LocationCallback;
import app.attachment.LocationSubscriber;
import helper.ScrollEdgeHelper;
import location.LocationProvider;
import observer.BackgroundObserver;
import options.HelperOptions;
import rx.ActionSource;
import rx.CreateSource;
import rx.TimedSource;
import scheduler.TaskScheduler;
import schedulers.SchedulerPool;
import widget.RecyclerEdgeHelper;

public final class LocationFetchTask implements Callback {

    public final LocationCallback callback;

    public LocationFetchTask(LocationCallback locationCallback) {
        callback = locationCallback;
    }

    @Override
    public final void run() {

        // The application context is used, so the task does not depend on any activity being
        // alive.
        Context context = NoteApplication.appContext;

        RecyclerEdgeHelper permissionListener = new RecyclerEdgeHelper(context, new HelperOptions(null), true);

        // The settings prompt is only considered on versions older than P; newer versions go
        // straight to building the chain.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

            boolean isGPSEnabled = ((LocationManager) context.getSystemService(
                    Context.LOCATION_SERVICE)).isProviderEnabled(
                    LocationManager.GPS_PROVIDER);

            if (isGPSEnabled) {
                Toast.makeText(context, R.string.location_set_high_accuracy, Toast.LENGTH_SHORT).show();
                // FLAG_ACTIVITY_NEW_TASK is required here because the activity is started from the
                // application context rather than from an activity.
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }

        LocationProvider locationProvider = new LocationProvider(context);

        BackgroundObserver backgroundObserver = new BackgroundObserver(permissionListener, locationProvider);
        backgroundObserver.accuracy = AccuracyLevel.DEFAULT;
        backgroundObserver.enabled = true;

        ScrollEdgeHelper o = new ScrollEdgeHelper(12, backgroundObserver);
        CreateSource o1 = new CreateSource(o);
        // CleanupAction gets the same BackgroundObserver instance that feeds the source chain.
        CleanupAction e2 = new CleanupAction(backgroundObserver);
        ActionSource onSubscribe1 = new ActionSource(o1, e2);

        TimeUnit unit = TimeUnit.SECONDS;

        TaskScheduler timeoutScheduler = SchedulerPool.DEFAULT;

        // The scheduler check fails only if SchedulerPool.DEFAULT is null.
        if (timeoutScheduler == null) throw new NullPointerException("scheduler is null");

        // The chain is inert until the subscribe call that follows, which attaches the
        // LocationSubscriber wrapping the callback.
        TimedSource timedSource = new TimedSource(onSubscribe1, unit, timeoutScheduler);

        //Subscribe task
        timedSource.subscribe(new LocationSubscriber(callback));
    }
}
