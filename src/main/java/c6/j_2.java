package c6;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbm;

/**
 * Google sign-in's intent helper: a is its logger ("GoogleSignInCommon"), a(context, options)
 * the intent that opens the sign-in screen with those options.
 */
public final class j_2 {

    public static final e6.k_2 a = new e6.k_2("GoogleSignInCommon", new String[0]);

    private j_2() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        return zbm.zbc(context, options);
    }
}
