package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved state of a view that keeps its parent class's state (AbsSavedState).
 */
public abstract class ParcelableState implements Parcelable {

    /** Stands for a parent without state of its own. */
    public static final Parcelable EMPTY_STATE = new ParcelableState() {
    };

    public final Parcelable superState;

    private ParcelableState() {
        superState = null;
    }

    public ParcelableState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    public ParcelableState(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        this.superState = state != null ? state : EMPTY_STATE;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
