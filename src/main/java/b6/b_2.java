package b6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/** A sign-in result: y the account (null on failure), q its status. */
public class b_2 extends GoogleSignInResult {

    public final Status q;

    public final GoogleSignInAccount y;

    public b_2(GoogleSignInAccount account, Status status) {
        super(account, status);
        this.y = account;
        this.q = status;
    }
}
