package c6;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Google sign-in's intent helper: a is its logger ("GoogleSignInCommon"), a(context, options)
 * the intent that opens the sign-in screen. Play services' own screen can't run here, so it is the
 * sign-in stand-in's (stubs/signinstub), which hands back the device's Google account.
 */
public final class j_2 {

    public static final e6.k_2 a = new e6.k_2("GoogleSignInCommon", new String[0]);

    private j_2() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(context, signinstub.SignInActivity.class);
    }
}
