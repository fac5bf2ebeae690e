package b6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The Google sign-in client of an activity: context its context, options its options;
 * signInMode() the sign-in mode (4: the sign-in screen of Google Play services).
 */
public class SignInClient {

    public final Context context;

    public final GoogleSignInOptions options;

    public SignInClient(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.options = options;
    }

    /** Sign-in goes through the sign-in screen that getSignInIntent opens. */
    public int signInMode() {
        return 4;
    }
}
