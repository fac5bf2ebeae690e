// Stand-in for an AdMob SDK internal (a binder proxy base); ads are not served here.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

/** The base of a service's binder proxy: the remote binder and its interface descriptor. */
public class aa_2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public aa_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel that starts with the interface token. */
    public android.os.Parcel B0() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends the parcel as a one-way call with the given code, then recycles it. */
    public void U3(android.os.Parcel parcel, int code) throws android.os.RemoteException {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
