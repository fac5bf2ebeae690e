/*
 * Saved view state that carries an int-keyed SparseArray of Parcelables together with the parent's
 * state. The Parcel constructor reads back what writeToParcel writes, and CREATOR recreates
 * instances from a Parcel. The Parcelable constructor only wraps a super state and leaves
 * sparseState null.
 */
package widget.behavior;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.SavedStateCreator;
import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
   public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);
   public SparseArray sparseState;

   public SavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      // Keys and values are read into arrays of the written count and paired by index; e.g. count
      // 2 with keys [4,9] rebuilds the entries for 4 and 9.
      int count = parcel.readInt();
      int[] keys = new int[count];
      parcel.readIntArray(keys);
      Parcelable[] values = parcel.readParcelableArray(loader);
      sparseState = new SparseArray(count);
      for (int index = 0; index < count; index++) {
         sparseState.append(keys[index], values[index]);
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The write order must match the Parcel constructor: super state, count, keys, values.
      parcel.writeParcelable(getSuperState(), flags);
      SparseArray sparseArray = this.sparseState;
      // A null sparseState is written as size 0 with empty arrays, which the reading constructor
      // turns back into an empty SparseArray.
      int size = sparseArray != null ? sparseArray.size() : 0;
      parcel.writeInt(size);
      int[] keys = new int[size];
      Parcelable[] values = new Parcelable[size];
      for (int index = 0; index < size; index++) {
         keys[index] = this.sparseState.keyAt(index);
         values[index] = (Parcelable) this.sparseState.valueAt(index);
      }
      parcel.writeIntArray(keys);
      parcel.writeParcelableArray(values, flags);
   }

   public SavedState(Parcelable parcelable) {
      super(parcelable);
   }
}
