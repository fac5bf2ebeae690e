package apiinternal;

import android.os.Binder;

/** A binder callback that the service answers a call through. */
public abstract class BinderStub extends Binder {
}
