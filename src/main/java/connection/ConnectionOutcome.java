/*
 * Carries a Play services connection result. The parcel creator and writeToParcel both go through
 * ConnectionResult, so a written outcome reads back with the same code, resolution and message.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

/**
 * The outcome of connecting to Google Play services: its code (0 success), the resolution the
 * user may start and a message. It is parcelled as Play services' ConnectionResult.
 */
public final class ConnectionOutcome implements Parcelable {

    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new Parcelable.Creator<ConnectionOutcome>() {
        @Override
        public ConnectionOutcome createFromParcel(Parcel parcel) {
            // The bytes are laid out as a ConnectionResult, so that type's creator reads them and
            // its code, resolution and message are copied over.
            ConnectionResult result = ConnectionResult.CREATOR.createFromParcel(parcel);
            return new ConnectionOutcome(result.getErrorCode(), result.getResolution(), result.getErrorMessage());
        }

        @Override
        public ConnectionOutcome[] newArray(int size) {
            return new ConnectionOutcome[size];
        }
    };

    public final int errorCode;

    public final PendingIntent resolution;

    public final String message;

    public ConnectionOutcome(int errorCode, PendingIntent resolution, String message) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    /**
     * ConnectionResult.SUCCESS is 0, so any other code counts as a failure.
     */
    public boolean isSuccess() {
        return errorCode == ConnectionResult.SUCCESS;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionOutcome)) {
            return false;
        }
        ConnectionOutcome outcome = (ConnectionOutcome) other;
        // Two outcomes are equal only when code, resolution and message all match, and hashCode
        // hashes the same three fields.
        return errorCode == outcome.errorCode
                && java.util.Objects.equals(resolution, outcome.resolution)
                && java.util.Objects.equals(message, outcome.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(errorCode, resolution, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A ConnectionResult is built just to write the bytes, which keeps the layout the creator
        // reads.
        new ConnectionResult(errorCode, resolution, message).writeToParcel(parcel, flags);
    }
}
