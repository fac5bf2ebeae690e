// Stand-in for androidx.paging's InitialPagedList.
package k1;

import java.util.Collections;

/**
 * The empty placeholder sent before the first loaded list of a stream; a differ that already
 * shows a list keeps it and only marks the refresh as loading.
 */
public class q_2 extends o0_2 {

    public q_2() {
        super(Collections.emptyList());
    }

    @Override
    public boolean s() {
        return false;
    }
}
