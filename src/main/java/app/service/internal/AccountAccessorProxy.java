package app.service.internal;

import android.os.IBinder;

/** The account accessor living in another process, reached through its binder. */
public final class AccountAccessorProxy implements CalendarPresenter {

    public final IBinder remote;

    public AccountAccessorProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
