// Stand-in for androidx.paging's LoadState.
package k1;

/** A load state; a is endOfPaginationReached. */
public abstract class e0_2 {

    public final boolean a;

    protected e0_2(boolean endOfPaginationReached) {
        this.a = endOfPaginationReached;
    }
}
