package app.util;

import com.google.android.gms.common.api.Status;

/** Builds the failure of a Play services call from its status (ApiExceptionUtil.fromStatus). */
public final class k0_2 {

    private k0_2() {
    }

    public static Exception a(Status status) {
        return new g6.f_2(status);
    }
}
