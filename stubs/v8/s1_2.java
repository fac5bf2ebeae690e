// Stand-in for the Google Mobile Ads AdRequest.Builder (play-services-ads, not served).
package v8;

/**
 * The builder of an ad request; the free screens build it with no targeting.
 */
public final class s1_2 {
    public final int kind;

    public s1_2(int kind) {
        this.kind = kind;
    }
}
