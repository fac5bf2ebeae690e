// Stand-in for a Play services SDK internal (a lazy string list); the SDK is not served here.
package com.google.android.gms.internal.vision;

import java.util.List;

/** A list of strings kept as strings or bytes: v gives an element in its stored form. */
public interface m2_2 extends List {
    Object v(int index);
}
