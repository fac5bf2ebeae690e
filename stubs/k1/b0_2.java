// Stand-in for an androidx.paging host whose posted refresh calls m(true).
package k1;

/** A paging host that can be asked to refresh; t is its shared flag value. */
public class b0_2 {

    public static int t;

    public boolean refreshRequested;

    /** Records that a refresh was asked for. */
    public void m(boolean refresh) {
        refreshRequested = refresh;
    }
}
