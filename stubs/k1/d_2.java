// Stand-in for androidx.paging's PagedList.Callback.
package k1;

/** Told of changes to a paged list: a changed, b inserted, c removed (position, count). */
public abstract class d_2 {

    public abstract void a(int position, int count);

    public abstract void b(int position, int count);

    public abstract void c(int position, int count);
}
