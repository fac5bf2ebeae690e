/*
 * Parcelable pair of a boolean and a raw binder, written as safe-parcel fields 1 and 2 between a
 * header open and close call. The binder is passed through as given, with no interface lookup.
 */
package app.ads.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import adcreators.AdParcelCreator;
import helpers.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class FlagBinderParcel extends BaseSafeParcelable {
    public static final Parcelable.Creator<FlagBinderParcel> CREATOR = new AdParcelCreator(4);
    public final IBinder binder;
    public final boolean enabled;

    public FlagBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header value returned here is closed by finishObjectHeader after both fields are
        // written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.enabled);
        ParcelWriter.writeIBinder(parcel, 2, this.binder);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
