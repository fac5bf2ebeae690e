package b6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The Google sign-in client of an activity: a its context, d its options; e() the sign-in mode
 * (4: the sign-in screen of Google Play services).
 */
public class a_2 {

    public final Context a;

    public final Object d;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.a = activity;
        this.d = options;
    }

    /** Sign-in goes through the sign-in screen that getSignInIntent opens. */
    public int e() {
        return 4;
    }
}
