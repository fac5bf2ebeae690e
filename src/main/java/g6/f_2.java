package g6;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A failed Play services call, with its status. */
public class f_2 extends ApiException {

    public f_2(Status status) {
        super(status);
    }
}
