// Stand-in for a Play services SDK internal (the empty purchase list); the SDK is not served here.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

/** The empty list a failed purchases query reports. */
public final class b_2 {
    public static final List B = Collections.emptyList();
}
