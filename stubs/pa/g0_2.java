// Stand-in for Firebase messaging's pending service request (firebase-messaging is not served).
package pa;

import android.content.Intent;

import n7.i_2;

/**
 * A pending request of the messaging service's connection: the intent to handle and the source
 * that completes when it has been handled.
 */
public final class g0_2 {

    public final Intent a;
    public final i_2 b = new i_2();

    public g0_2(Intent intent) {
        this.a = intent;
    }
}
