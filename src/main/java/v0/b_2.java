package v0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * A view's saved state over its parent's ({@link AbsSavedState}), with the parent's state
 * readable as q.
 */
public abstract class b_2 extends AbsSavedState {
    public final Parcelable q;

    protected b_2(Parcelable superState) {
        super(superState);
        q = getSuperState();
    }

    protected b_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        q = getSuperState();
    }
}
