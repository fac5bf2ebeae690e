/*
 * Parcelable request holding a version, an Account, a session code and a GoogleSignInAccount.
 * writeToParcel writes them as safe-parcel fields 1 to 4, with the two nested Parcelables written
 * inside the same header block. The caller's flags are forwarded to both nested Parcelables.
 */
package app.service.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import commoncreators.CommonParcelCreator;
import helpers.ParcelWriter;
import safeparcel.BaseSafeParcelable;

public final class AccountRequest extends BaseSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new CommonParcelCreator(10);

    public final int version;
    public final Account account;
    public final int sessionCode;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int sessionCode,
                          GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.sessionCode = sessionCode;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header value must be passed to finishObjectHeader after field 4, so any new field
        // has to go between these calls.
        int section2 = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeParcelable(dest, 2, account, flags);
        ParcelWriter.writeInt(dest, 3, sessionCode);
        ParcelWriter.writeParcelable(dest, 4, signInAccount, flags);
        ParcelWriter.finishObjectHeader(dest, section2);
    }
}
