// Stand-in for androidx.paging's LoadType.
package k1;

/** Which end of a paged list a load concerns. */
public enum f0_2 {
    REFRESH,
    PREPEND,
    APPEND
}
