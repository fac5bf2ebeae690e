/*
 * Saved view state that keeps an error message and whether it was shown across a save and restore.
 * writeToParcel writes the parent state, then the error text, then 1 or 0 for the flag. The Parcel
 * constructor reads the text and the flag back in that same order, after the parent constructor
 * reads its part.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.appcompat.widget.SavedStateCreator;

import app.state.ParcelableState;

/** This allows us to preserve the error state in the layout. */
public final class TextInputSavedState extends ParcelableState {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(12);

    public CharSequence errorText;
    public boolean errorShown;

    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // Only the value 1 restores errorShown as true.
        errorShown = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        TextUtils.writeToParcel(errorText, dest, flags);
        dest.writeInt(errorShown ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TextInputLayout.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " error="
                + errorText
                + "}";
    }

    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }
}
