// Stands in for the Google Mobile Ads load error.
package g5;

/** Why an ad did not load: code, message and domain. */
public class k_2 {
    /** The "no fill" error code. */
    public static final int NO_FILL = 3;

    public final int b;
    public final String c;
    public final String d;

    public k_2(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }

    /** The error an ad request ends with when no ad is there to show. */
    public static k_2 noFill() {
        return new k_2(NO_FILL, "No fill.", "com.google.android.gms.ads");
    }
}
