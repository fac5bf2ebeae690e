/*
 * Base for local FlagProvider implementations; asInterface returns null for a null binder, the
 * in-process object when the descriptor lookup finds a FlagProvider, and otherwise a new proxy.
 */
package app.flags;

import android.os.IBinder;
import android.os.IInterface;

import app.binder.BinderStub;

public abstract class FlagProviderStub extends BinderStub implements FlagProvider {
    public static FlagProvider asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.flags.IFlagProvider");
        return queryLocalInterface instanceof FlagProvider ? (FlagProvider) queryLocalInterface : new FlagProviderProxy(iBinder);
    }
}
