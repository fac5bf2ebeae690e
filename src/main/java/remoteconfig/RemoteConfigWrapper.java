/*
 * Immutable holder for one payload; getAllValues iterates sets of these instances.
 */
package remoteconfig;

import com.google.android.gms.internal.auth.j_2;

public final class RemoteConfigWrapper {
    public final j_2 payload;

    public RemoteConfigWrapper(j_2 payload) {
        this.payload = payload;
    }
}
