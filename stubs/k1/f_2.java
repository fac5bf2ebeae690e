// Stand-in for androidx.paging's load-state listener of a PagedList.
package k1;

/** Told when the load state of one end of a list changes. */
public interface f_2 {

    void a(f0_2 type, e0_2 state);
}
