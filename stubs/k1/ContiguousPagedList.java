// Stand-in for androidx.paging's ContiguousPagedList.
package k1;

import java.util.List;

/** A live paged list over the rows loaded from a data source. */
public class ContiguousPagedList extends o0_2 {

    public ContiguousPagedList(List<?> items) {
        super(items);
    }

    @Override
    public boolean s() {
        return false;
    }
}
