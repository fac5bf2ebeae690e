package helpers;

import android.content.Context;

import com.brilarix.smartnotes.NoteApplication;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import app.actions.ThemePrefs;

/** What the current session is: signed in to a Google account, premium. */
public final class SessionHelper {

    private SessionHelper() {
    }

    /** Whether a Google account has signed in to the app. */
    public static boolean isLoggedIn() {
        Context context = NoteApplication.appContext;
        return context != null && GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    /** Whether premium has been bought. */
    public static boolean isPremium() {
        Context context = NoteApplication.appContext;
        return context != null && ThemePrefs.getInstance(context).isPremium(context);
    }
}
