// Stands in for the Google Mobile Ads ad request.
package g5;

/** An ad request, built from its builder. */
public class e_2 {
    public final Object builder;

    public e_2(Object builder) {
        this.builder = builder;
    }
}
