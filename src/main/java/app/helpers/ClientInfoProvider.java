/*
 * Builds client info records for the app, holding its package name, version code, device locale
 * tags, an event and version string, a token and an optional module's version. The constructor
 * starts two tasks through MainThreadHandler: one runs an IndexedCallable bound to this instance,
 * the other a DelegatingCallable wrapping the identifier source. buildInfo later reads the token
 * task only if it has already succeeded, so the record can be built before either task finishes.
 * Locale tags are computed once under a class-wide lock and shared by every instance through a
 * static cache.
 */
package app.helpers;

import android.content.Context;
import android.content.res.Resources;

import app.callables.IndexedCallable;
import app.common.Logger;
import app.locale.LocaleListWrapper;
import app.modules.ModuleLoader;
import app.tasks.Task;
import app.util.DelegatingCallable;
import mlkit.common.internal.AppVersionUtils;
import mlkit.common.internal.IdentifierSource;
import mlkit.common.internal.MainThreadHandler;

import java.util.HashMap;
import java.util.Locale;

import com.google.android.gms.internal.ads.t5_2;

/**
 * Builds client info records and caches the device locale list.
 */
public final class ClientInfoProvider {

    /**
     * Once buildInfo has set this, later calls reuse it, so changes to the system locales made
     * afterwards are not picked up here.
     */
    public static CalendarDayView sLocaleCache;
    public final ClientConfig config;
    public final String packageName;
    public final Task localeTask;
    public final Task tokenTask;
    public final String installId;
    public final int moduleVersion;
    public final IdentifierSource clock;
    public final String moduleName;
    /**
     * Maps a module name to the package name whose version ModuleLoader is asked for; the static
     * block gives it a single entry.
     */
    public static final RegularImmutableMap<String, String> OPTIONAL_MODULES;

    public ClientInfoProvider(Context app, IdentifierSource clock, DefaultClientConfig config, String moduleName) {
        new HashMap();
        new HashMap();
        this.packageName = app.getPackageName();
        this.installId = AppVersionUtils.getVersionCode(app);
        this.clock = clock;
        this.config = config;
        Initializer.init();
        this.moduleName = moduleName;
        MainThreadHandler handler = MainThreadHandler.getInstance();
        IndexedCallable localeCallable = new IndexedCallable( 6, this);
        handler.getClass();
        localeTask = MainThreadHandler.submit(localeCallable);
        MainThreadHandler handler2 = MainThreadHandler.getInstance();
        DelegatingCallable tokenCallable = new DelegatingCallable( clock, 1);
        handler2.getClass();
        this.tokenTask = MainThreadHandler.submit(tokenCallable);

        // The version stays -1 unless moduleName is a key: for "optional-module-barcode" the
        // mapped package "com.google.android.gms.vision.barcode" is queried with false as the
        // third argument.
        RegularImmutableMap<String, String> optionalModules = OPTIONAL_MODULES;
        int i = -1;
        if (optionalModules.containsKey(moduleName)) {
            String name = optionalModules.get(moduleName);
            i = ModuleLoader.getVersion(app, name, false);
        }
        this.moduleVersion = i;
    }

    static {
        RegularImmutableMap modules = RegularImmutableMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
        OPTIONAL_MODULES = modules;
    }

    public final t5_2 buildInfo(String event, String version) {
        t5_2 info = new t5_2();
        info.a = this.packageName;
        info.b = this.installId;
        CalendarDayView locales;
        // The lock is on the class because the cache is static and shared by all instances;
        // without it two threads could each build the list and overwrite the other's.
        synchronized (ClientInfoProvider.class) {
            locales = sLocaleCache;
            if (locales == null) {
                // Uses the system resources' configuration, not the app's own, as the source of
                // the locale list.
                LocaleListWrapper locale = ConfigHelper.getLocales(Resources.getSystem().getConfiguration());
                ListBuilder yb = new ListBuilder();
                for (int i = 0; i < locale.size(); i++) {
                    Locale l = locale.get(i);
                    Logger logger = AppVersionUtils.LOGGER;
                    yb.add(l.toLanguageTag());
                }
                locales = yb.build();
                sLocaleCache = locales;
            }
        }
        info.e = locales;
        info.h = Boolean.TRUE;
        info.d = event;
        info.c = version;
        // If the token task has not finished or has failed, falls back to clock.c() instead of
        // waiting, so this call never blocks on the task.
        info.f = this.tokenTask.isSuccessful() ? (String) this.tokenTask.getResult() : this.clock.c();

        int i2 = 10;
        i2 &= 2147483647;
        // 10 masked with Integer.MAX_VALUE keeps its value, so this field is always 10.
        info.j = Integer.valueOf(i2);
        info.k = this.moduleVersion;

        return info;
    }
}
