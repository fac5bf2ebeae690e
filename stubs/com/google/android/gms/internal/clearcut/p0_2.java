// Stand-in for a Play services SDK internal (a lazy string list); the SDK is not served here.
package com.google.android.gms.internal.clearcut;

import java.util.List;

/** A list of strings kept as strings or bytes: e gives an element in its stored form. */
public interface p0_2 extends List {
    Object e(int index);
}
