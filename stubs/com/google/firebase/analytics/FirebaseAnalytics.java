// Stand-in for Firebase Analytics (firebase-analytics is not served); events are not recorded.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** The analytics entry point. Logging an event does nothing: no analytics service is here. */
public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs an event with its parameters. */
    public void logEvent(Bundle params, String name) {
    }

    /** Logs an event with its parameters (the same as logEvent). */
    public void a(Bundle params, String name) {
        logEvent(params, name);
    }
}
