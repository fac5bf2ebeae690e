// Stand-in for Firebase messaging's pending service request (firebase-messaging is not served).
package pa;

import android.content.Intent;

import n7.TaskSource;

/**
 * A pending request of the messaging service's connection: the intent to handle and the source
 * that completes when it has been handled.
 */
public final class g0_2 {

    public final Intent a;
    public final TaskSource b = new TaskSource();

    public g0_2(Intent intent) {
        this.a = intent;
    }
}
