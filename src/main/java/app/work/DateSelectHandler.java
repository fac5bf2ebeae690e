/*
 * Carries a single parcelable value across a parcel. writeToParcel writes only that value, and
 * CREATOR reads it back in the same position.
 */
package app.work;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelled reply of a remote worker: its value as a parcelable. */
public final class DateSelectHandler implements Parcelable {

    public static final Parcelable.Creator<DateSelectHandler> CREATOR = new Parcelable.Creator<DateSelectHandler>() {
        @Override
        public DateSelectHandler createFromParcel(Parcel source) {
            // Uses this class's loader so the nested parcelable's class can be found when
            // unparcelling.
            return new DateSelectHandler(source.readParcelable(DateSelectHandler.class.getClassLoader()));
        }

        @Override
        public DateSelectHandler[] newArray(int size) {
            return new DateSelectHandler[size];
        }
    };

    public final Parcelable value;

    public DateSelectHandler(Parcelable value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special objects are reported for this parcel's contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(value, flags);
    }
}
