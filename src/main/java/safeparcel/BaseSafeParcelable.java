package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Play services' {@link AbstractSafeParcelable} under the name its subclasses use.
 */
public abstract class BaseSafeParcelable extends AbstractSafeParcelable {
}
