/*
 * Multi-purpose class whose kind picks the behaviour of toString, accept and transformPage, while
 * the other methods ignore kind. It logs to Logcat using a stack-frame method name as the tag,
 * supplies a new single-thread executor, and picks between local and remote module versions. It
 * also returns fixed default settings and finds the next Gson adapter after a given factory. The
 * constructors set kind to 8, to a chosen value, or to 13.
 */
package app.service.internal;

import android.content.Context;
import android.content.IntentSender;
import android.util.Log;
import android.view.View;

import api.ApiResult;
import runtime.NamedThreadFactory;
import app.util.MiscUtils;

import com.google.android.gms.internal.ads.yf0;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class TaskHelper implements ResultConverter,
        modules.VersionPolicy, suppliers.InstanceSupplier, settings.SettingsParser, pager.PageEffect, logging.LogSink, reactive.ReactiveConsumer,
        functional.LifecycleListener, events.EventCallback {

    public static TaskHelper instance;
    public int kind;

    public TaskHelper() {
        this.kind = 8;
    }


    /**
     * The second argument is ignored.
     */
    public TaskHelper(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * The binding is ignored, and kind is always 13.
     */
    public TaskHelper(source.SourceBinding binding) {
        this.kind = 13;
    }

    @Override
    public final String toString() {
        // Kinds 16 and 18 print as EmptyConsumer, and every other kind uses Object's default
        // toString.
        switch (kind) {
            case 16:
            case 18:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }


    @Override
    public final void accept(Object obj) {
        // Kinds 16 and 18 discard the value. Any other kind passes it to the call below and then
        // throws NullPointerException, because Java raises that for throw null.
        switch (kind) {
            case 16:
            case 18:
                return;
            default:
                yf0.A(obj);
                throw null;
        }
    }


    @Override
    public final Object provide() {
        // Each call creates a new executor, so callers own its shutdown.
        ExecutorService executor = Executors.newSingleThreadExecutor(NamedThreadFactory.INSTANCE);
        MiscUtils.checkNotNull(executor);
        return executor;
    }


    @Override
    public final modules.SelectionResult selectModule(Context context, String targetPackage, modules.VersionLoader loader) {
        modules.SelectionResult result = new modules.SelectionResult();

        result.localVersion = loader.getLocalVersion(context, targetPackage);
        result.remoteVersion = loader.getRemoteVersion(context, targetPackage, true);

        if (result.localVersion == 0 && result.remoteVersion == 0) {
            result.selection = 0;
        } else {
            int local = result.localVersion;
            int remote = result.remoteVersion;

            if (local >= remote) {
                result.selection = -1;
            } else {
                result.selection = 1;
            }
        }
        return result;
    }


    @Override
    public final void debug(String format, Object... args) {
        String methodName = callerMethodName();

        // Formatting only happens when args are given, so a message containing % but no args is
        // logged as written.
        if (args.length != 0) {
            format = String.format(format, args);
        }
        Log.d(methodName, format);
    }

    @Override
    public final void info(String message, Object... args) {
        String methodName = callerMethodName();
        if (args.length != 0) {
            message = String.format(message, args);
        }
        Log.i(methodName, message);
    }


    @Override
    public final void logResolutionError(IntentSender.SendIntentException exception, Object... args) {
        String message = "problem with startResolutionForResult";
        String methodName = callerMethodName();
        // The fixed message has no format specifiers, so String.format returns it unchanged and
        // any args are effectively dropped.
        if (args.length != 0) {
            message = String.format(message, args);
        }
        Log.e(methodName, message, exception);
    }


    @Override
    public final void transformPage(View view, float v) {
        int kind = this.kind;
        switch (kind) {
            // Kind 14 is a zoom-out effect. Scale is clamped to at least 0.85, and alpha runs
            // linearly from 0.5 at scale 0.85 to 1 at scale 1. At v = 0.5, scale is 0.85 and alpha
            // is 0.5. At v = 0, scale and alpha are both 1.
            case 14:
                int width = view.getWidth();
                int height = view.getHeight();

                float scale, scaleFactor, minimumOfScale, horzMargin, vertMargin;

                if (v < -1.0f) {
                    view.setAlpha(0f);
                } else if (v <= 1.0f) {
                    scale = Math.max(0.85f, 1 - Math.abs(v));
                    scaleFactor = 1 - scale;
                    vertMargin = height * scaleFactor / 2;
                    horzMargin = width * scaleFactor / 2;
                    // The horizontal shift is mirrored for pages left and right of centre, offset
                    // by half the vertical margin.
                    if (v < 0) {
                        view.setTranslationX(horzMargin - vertMargin / 2);
                    } else {
                        view.setTranslationX(-horzMargin + vertMargin / 2);
                    }

                    view.setScaleX(scale);
                    view.setScaleY(scale);

                    minimumOfScale = 0.85f;
                    view.setAlpha(0.5f + ((scale - minimumOfScale) /
                            (1 - minimumOfScale)) * (1 - 0.5f));
                } else {
                    view.setAlpha(0f);
                }
                break;
            // Depth effect. Pages in (-1, 0] are shown unchanged. Pages in (0, 1] fade and shrink
            // toward 0.75, while translationX of -width * v keeps them in place. At v = 0.5, alpha
            // is 0.5 and scale is 0.875. At v = 1, alpha is 0 and scale is 0.75.
            default:
                float FACTOR;
                int pageWidth = view.getWidth();
                if (v < -1) {
                    view.setAlpha(0f);
                } else if (v <= 0) {
                    view.setAlpha(1f);
                    view.setTranslationX(0f);
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                } else if (v <= 1) {
                    view.setAlpha(1f - v);
                    view.setTranslationX(pageWidth * -v);
                    FACTOR = 0.25f;
                    scale = (1 - Math.abs(v)) * FACTOR + (1 - FACTOR);
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                } else {
                    view.setAlpha(0f);
                }
        }
    }


    @Override
    public final Object convert(ApiResult apiResult) {
        // Always returns null, whatever the input.
        return null;
    }


    @Override
    public final settings.SettingsData parseSettings(modules.TimeSource task, JSONObject document) {
        // The JSON document is ignored, so parsing always yields the defaults.
        return defaultSettings(task);
    }


    public static settings.SettingsData defaultSettings(modules.TimeSource task) {
        session.SessionConfig wrapper = new session.SessionConfig(8, 4);

        flags.FeatureFlags backoff = new flags.FeatureFlags(true, false, false);

        // Throws NullPointerException when task is null. Otherwise task is not used.
        task.getClass();
        // The expiry is the current wall-clock time plus 3,600,000 ms.
        long taskMaxTimeout = System.currentTimeMillis() + 3600000; // 1 hour

        return new settings.SettingsData(taskMaxTimeout, wrapper, backoff, (double) 10,
                (double) 1.2, 60);
    }


    @Override
    public final void error(String format, Object... args) {
        String methodName = callerMethodName();

        if (args.length != 0) {
            format = String.format(format, args);
        }
        Log.e(methodName, format);
    }


    @Override
    public final void warn(String format, Object... args) {
        String methodName = callerMethodName();

        if (args.length != 0) {
            format = String.format(format, args);
        }
        Log.w(methodName, format);
    }

    // Uses the name of the method three frames up the stack as the log tag.
    public static String callerMethodName() {
        // Frame 0 is this method and frame 1 the logging method, so frame 3 is two calls above the
        // logging method. A stack shorter than four frames throws ArrayIndexOutOfBoundsException.
        return new Exception().getStackTrace()[3].getMethodName();
    }

    /**
     * Walks the factories from GsonFactories.of in order, skipping them until skipPast is seen. It
     * then returns the first non-null adapter created by a later factory. If skipPast is absent,
     * or no later factory handles the type, it throws IllegalArgumentException.
     */
    public static com.google.gson.TypeAdapter getNextAdapter(com.google.gson.Gson gson,
                                                             com.google.gson.TypeAdapterFactory skipPast, com.google.gson.reflect.TypeToken type) {
        boolean[] waiting = {false};

        for (com.google.gson.TypeAdapterFactory filter : com.google.gson.GsonFactories.of(gson))
            if (waiting[0]) {
                com.google.gson.TypeAdapter delegate = filter.create(gson, type);
                if (delegate != null)
                    return delegate;
            } else if (filter == skipPast) {
                waiting[0] = true;
            }
        throw new IllegalArgumentException("GSON cannot serialize " + type);
    }
}
