// Stands in for Play billing's internal immutable list factory.
package e9;

/** Builds immutable lists. */
public final class m_2 {

    private m_2() {
    }

    /** The list of the one element. */
    public static v_2 s(Object element) {
        return new v_2(new Object[]{element});
    }
}
