// Stand-in for androidx.paging's SnapshotPagedList.
package k1;

/** A frozen copy of a paged list, taken for diffing. */
public final class b1_2 extends o0_2 {

    public b1_2(o0_2 list) {
        super(list.t());
    }

    @Override
    public boolean s() {
        return true;
    }
}
