package app.service.internal;

import android.os.IInterface;

/** The remote account accessor of a Play services client (IAccountAccessor). */
public interface CalendarPresenter extends IInterface {
}
