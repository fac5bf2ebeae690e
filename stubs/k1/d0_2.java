// Stand-in for androidx.paging's LoadState.NotLoading.
package k1;

/** No load is running. */
public final class d0_2 extends e0_2 {

    public d0_2(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
