// Stand-in for androidx.paging's DataSource.Factory.
package k1;

/** Makes a new data source (a) each time a list is (re)built. */
public abstract class k_2 {

    public k_2(int unused) {
    }

    public abstract Object a();
}
