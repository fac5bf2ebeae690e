package app.service.internal;

import android.os.Parcel;

/** Writes a value to a parcel and reads it back in the same layout. */
public interface ParcelValueConverter {

    void writeNullableCharArray(Object value, Parcel parcel);

    Object readNullableCharArray(Parcel parcel);
}
