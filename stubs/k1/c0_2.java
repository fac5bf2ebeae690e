// Stand-in for androidx.paging's LoadState.Loading.
package k1;

/** A load is running; b is the shared instance. */
public final class c0_2 extends e0_2 {

    public static final c0_2 b = new c0_2();

    private c0_2() {
        super(false);
    }
}
