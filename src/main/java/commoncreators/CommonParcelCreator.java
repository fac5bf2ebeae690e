/*
 * Builds one of two account types from a safe parcel, and the kind given to the constructor
 * decides which. It reads the object header, walks the field headers up to the end offset, keeps
 * each field it knows for that kind and skips the rest. It then checks that reading stopped at the
 * end offset and builds the object, with fields never seen left at 0, null or false.
 */
package commoncreators;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.service.internal.AccountAccessorParcel;
import app.service.internal.AccountRequest;
import connection.ConnectionOutcome;

/**
 * Reads the safe-parcelled account types by kind: 10 AccountRequest (version, account, session
 * code, sign-in account), 11 AccountAccessorParcel (version, accessor binder, connection outcome,
 * resolved, has resolution). Unknown fields are skipped.
 */
public final class CommonParcelCreator implements Parcelable.Creator {

    /**
     * 10 selects AccountRequest, and any other value selects AccountAccessorParcel.
     */
    public final int kind;

    public CommonParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object's data ends.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int sessionCode = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        IBinder binder = null;
        ConnectionOutcome outcome = null;
        boolean resolved = false;
        boolean hasResolution = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // Field 1 is the version for both kinds.
            if (field == 1) {
                version = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 10 && field == 2) {
                account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
            } else if (kind == 10 && field == 3) {
                sessionCode = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 10 && field == 4) {
                signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            } else if (kind != 10 && field == 2) {
                binder = SafeParcelReader.readIBinder(parcel, header);
            } else if (kind != 10 && field == 3) {
                outcome = SafeParcelReader.createParcelable(parcel, header, ConnectionOutcome.CREATOR);
            } else if (kind != 10 && field == 4) {
                resolved = SafeParcelReader.readBoolean(parcel, header);
            } else if (kind != 10 && field == 5) {
                hasResolution = SafeParcelReader.readBoolean(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that the loop stopped exactly at the end offset that the object header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        if (kind == 10) {
            return new AccountRequest(version, account, sessionCode, signInAccount);
        }
        return new AccountAccessorParcel(version, binder, outcome, resolved, hasResolution);
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind rule as createFromParcel.
        return kind == 10 ? new AccountRequest[size] : new AccountAccessorParcel[size];
    }
}
