/*
 * Sign-in API client for SignInApis.API, built with GoogleSignInOptions, an ExceptionMapper(0) and
 * a main Looper in its ApiSettings. getAvailability sorts the result of an availability check into
 * state 2, 3 or 4 and keeps it in a static field.
 */
package signin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import api.ApiClientBase;
import api.ApiSettings;
import apiinternal.ExceptionMapper;
import authapi.SignInApis;
import common.AvailabilityChecker;
import modules.ModuleVersions;
import app.helpers.Preconditions;

public final class SignInClient extends ApiClientBase {
    /**
     * 1 means not yet computed; getAvailability replaces it with 2, 3 or 4.
     */
    public static int cachedState = 1;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        super(activity, activity, SignInApis.API, options, new ApiSettings(new ExceptionMapper(0), requireMainLooper(activity)));
    }

    public SignInClient(Context context, GoogleSignInOptions options) {
        super(context, SignInApis.API, options, new ApiSettings(new ExceptionMapper(0), Looper.getMainLooper()));
    }

    private static Looper requireMainLooper(Activity activity) {
        // The activity constructor takes its Looper from the activity and rejects a null one; the
        // context constructor uses Looper.getMainLooper() directly.
        Looper mainLooper = activity.getMainLooper();
        Preconditions.checkNotNull(mainLooper, "Looper must not be null.");
        return mainLooper;
    }

    // The state is computed once and cached for all instances.
    public final synchronized int getAvailability() {
        int state = cachedState;
        if (state == 1) {
            Context context = this.context;
            AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
            // Result 0 gives 4; a non-zero result gives 2 when an error resolution exists or the
            // fallback module's local version is 0, otherwise 3. For example, a non-zero result
            // with no resolution and fallback version 5 gives 3.
            int result = checker.checkAvailability(context, 12451000);
            if (result == 0) {
                state = 4;
                cachedState = 4;
            } else if (checker.getErrorResolution(result, context, null) != null || ModuleVersions.getLocalVersion(context, "com.google.android.gms.auth.api.fallback") == 0) {
                state = 2;
                cachedState = 2;
            } else {
                state = 3;
                cachedState = 3;
            }
        }
        return state;
    }
}
