package app.work;

import android.content.Context;

/** A binding to a remote worker service: its context and the live connection, under a lock. */
public final class ServiceBinding {

    public final Object lock = new Object();
    public final Context context;
    public BindingConnection connection;

    public ServiceBinding(Context context) {
        this.context = context;
    }
}
