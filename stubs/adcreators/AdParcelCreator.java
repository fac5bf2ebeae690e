// Stand-in for the Mobile Ads SDK's safe-parcel creators (AdMob is not served).
package adcreators;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.ads.parcel.AppEventListenerParcel;
import app.ads.parcel.FlagBinderParcel;

/**
 * Reads the safe-parcelled ad types by kind: 4 FlagBinderParcel (flag, binder), 5
 * AppEventListenerParcel (flag, listener binder, second binder). Unknown fields are skipped.
 */
public final class AdParcelCreator implements Parcelable.Creator {

    public final int kind;

    public AdParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder first = null;
        IBinder second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    first = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    if (kind == 5) {
                        second = SafeParcelReader.readIBinder(parcel, header);
                        break;
                    }
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return kind == 4 ? new FlagBinderParcel(enabled, first) : new AppEventListenerParcel(enabled, first, second);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 4 ? new FlagBinderParcel[size] : new AppEventListenerParcel[size];
    }
}
