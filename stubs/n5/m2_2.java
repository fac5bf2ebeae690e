// Stand-in for the AdMob client's fallback ad loader over an empty builder.
package n5;

/**
 * The loader that takes the place of one that could not be built: every load ends without an ad.
 */
public final class m2_2 implements b0_2 {

    public final n2_2 builder;

    public m2_2(n2_2 builder) {
        this.builder = builder;
    }

    @Override
    public void a(Object adRequest) {
    }
}
