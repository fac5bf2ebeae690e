// Stand-in for a Play services SDK internal (the measurement client); the SDK is not served here.
package com.google.android.gms.internal.measurement;

import android.content.Intent;

/** The measurement client; with analytics not served, an intent handed to it is not recorded. */
public class f1_2 {
    public static void a(Intent intent) {
    }
}
