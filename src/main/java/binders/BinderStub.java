package binders;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The local side of a binder interface, registered under its descriptor. */
public abstract class BinderStub extends Binder implements IInterface {

    public final int flags;

    protected BinderStub(String descriptor, int flags) {
        this.flags = flags;
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
