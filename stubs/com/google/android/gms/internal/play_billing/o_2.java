// Stand-in for a Play services SDK internal (the billing log); the SDK is not served here.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** The billing client's log: d debug, e warning, f error with its cause. */
public final class o_2 {
    private o_2() {
    }

    /** The response code of a billing response bundle (6, an error, when it has none). */
    public static int a(android.os.Bundle response, String tag) {
        if (response == null) {
            Log.w(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = response.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        return code instanceof Integer ? (Integer) code : 6;
    }

    /** The debug message of a billing response bundle, or "". */
    public static String c(android.os.Bundle response, String tag) {
        if (response == null) {
            return "";
        }
        Object message = response.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
