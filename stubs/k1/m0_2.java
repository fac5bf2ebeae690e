// Stand-in for androidx.paging's MutableLoadStateCollection.
package k1;

/** The current load state of each end; a(type, state) sets one. */
public final class m0_2 {

    public e0_2 refresh = new d0_2(false);
    public e0_2 prepend = new d0_2(false);
    public e0_2 append = new d0_2(false);

    public final void a(f0_2 type, e0_2 state) {
        switch (type) {
            case REFRESH:
                refresh = state;
                break;
            case PREPEND:
                prepend = state;
                break;
            default:
                append = state;
                break;
        }
    }

    public final e0_2 get(f0_2 type) {
        switch (type) {
            case REFRESH:
                return refresh;
            case PREPEND:
                return prepend;
            default:
                return append;
        }
    }
}
