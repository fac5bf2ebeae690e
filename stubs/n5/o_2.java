// Stand-in for the AdMob client's shared holder of its helpers.
package n5;

import com.google.android.gms.internal.ads.ur;

/**
 * The ads client's shared helpers: a is the ads utility, b the client factory, d the SDK version
 * info. None of them is available here, so a and b are null.
 */
public final class o_2 {

    public static final o_2 f = new o_2();

    public final ur a = null;
    public final yb.e_2 b = null;
    public final Version d = new Version("0.0.0");

    /** SDK version info; q is the version string. */
    public static final class Version {
        public final String q;

        public Version(String q) {
            this.q = q;
        }
    }

    private o_2() {
    }
}
