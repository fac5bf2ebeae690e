package location;

import android.os.IBinder;

/** The client side of the Play services location manager service, over its binder. */
public final class ILocationManagerService extends com.google.android.gms.internal.ads.aa_2 {

    public static final String DESCRIPTOR = "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public ILocationManagerService(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
