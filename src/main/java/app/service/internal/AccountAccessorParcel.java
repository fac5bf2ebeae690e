/*
 * Parcelable that carries a version, an account-accessor binder, a connection outcome and two
 * booleans, written as safe-parcel fields 1 to 5. equals first compares the connection outcomes.
 * It then resolves each side's binder to an accessor, taking the local interface when present and
 * a proxy otherwise, and compares the two accessors with ViewFinder.equal. version, resolved and
 * hasResolution do not take part, so two parcels that differ only in those fields are equal.
 */
package app.service.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import commoncreators.CommonParcelCreator;
import connection.ConnectionOutcome;
import helpers.ParcelWriter;
import safeparcel.BaseSafeParcelable;
import views.ViewFinder;

public final class AccountAccessorParcel extends BaseSafeParcelable {
    public static final Parcelable.Creator<AccountAccessorParcel> CREATOR = new CommonParcelCreator(11);
    public final int version;
    public final IBinder accountBinder;
    public final ConnectionOutcome connectionResult;
    public final boolean resolved;
    public final boolean hasResolution;

    public AccountAccessorParcel(int version, IBinder accountBinder, ConnectionOutcome result,
                                 boolean resolved, boolean hasResolution) {
        this.version = version;
        this.accountBinder = accountBinder;
        this.connectionResult = result;
        this.resolved = resolved;
        this.hasResolution = hasResolution;
    }

    @Override
    public final boolean equals(Object obj) {
        // The null check comes before the identity check, so equals(null) returns false without
        // touching any field.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorParcel)) {
            return false;
        }
        AccountAccessorParcel that = (AccountAccessorParcel) obj;
        // connectionResult is dereferenced directly, so equals requires it to be non-null on this
        // instance.
        if (connectionResult.equals(that.connectionResult)) {
            CalendarPresenter otherAccessor = null;
            IBinder ownBinder = accountBinder;
            CalendarPresenter ownAccessor;
            // A null binder resolves to a null accessor. A non-null binder uses the local
            // interface if it is a CalendarPresenter and a new AccountAccessorProxy otherwise.
            if (ownBinder == null) {
                ownAccessor = null;
            } else {
                int ownFlags = BaseApiClient.defaultFlags;
                IInterface queryLocalInterface = ownBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                ownAccessor = queryLocalInterface instanceof CalendarPresenter ? (CalendarPresenter) queryLocalInterface : new AccountAccessorProxy(ownBinder);
            }
            IBinder otherBinder = that.accountBinder;
            // The other side's binder goes through the same resolution, and otherAccessor stays
            // null when that binder is null.
            if (otherBinder != null) {
                int otherFlags = BaseApiClient.defaultFlags;
                IInterface queryLocalInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                otherAccessor = queryLocalInterface instanceof CalendarPresenter ? (CalendarPresenter) queryLocalInterface : new AccountAccessorProxy(otherBinder);
            }
            if (ViewFinder.equal(ownAccessor, otherAccessor)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written in id order 1 to 5 between the header open and close calls.
        int section2 = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeIBinder(dest, 2, accountBinder);
        // The caller's flags are passed on to the nested Parcelable's own writeToParcel.
        ParcelWriter.writeParcelable(dest, 3, connectionResult, flags);
        ParcelWriter.writeBoolean(dest, 4, resolved);
        ParcelWriter.writeBoolean(dest, 5, hasResolution);
        ParcelWriter.finishObjectHeader(dest, section2);
    }
}
