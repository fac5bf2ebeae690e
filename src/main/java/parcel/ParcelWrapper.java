package parcel;

/**
 * A Parcelable that wraps a plain object (Parceler's {@code ParcelWrapper}).
 */
public interface ParcelWrapper<T> extends org.parceler.ParcelWrapper<T> {
}
