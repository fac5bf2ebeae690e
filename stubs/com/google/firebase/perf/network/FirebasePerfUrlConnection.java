// Stand-in for Firebase Performance's URL connection wrapper (Firebase Performance is not served).
package com.google.firebase.perf.network;

import java.net.URLConnection;

/** Wraps a connection to time it; with no performance service the connection is returned as it is. */
public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
