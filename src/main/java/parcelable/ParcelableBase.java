package parcelable;

import android.os.Parcelable;

/**
 * Base of the safe-parcelable classes: they write their fields by id, with no special contents.
 */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
