package c6;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

/**
 * Google sign-in's intent helper: logger is its logger ("GoogleSignInCommon"),
 * getSignInIntent(context, options) the intent that opens the sign-in screen. Play services' own
 * screen can't run here, so it is the sign-in stand-in's (stubs/signinstub), which hands back the
 * device's Google account.
 */
public final class SignInIntents {

    public static final Logger logger = new Logger("GoogleSignInCommon", new String[0]);

    private SignInIntents() {
    }

    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent(context, signinstub.SignInActivity.class);
    }
}
