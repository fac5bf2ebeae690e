// Stand-in for the immutable list factory that Play Billing's internals use.
package collect;

/**
 * Makes FixedLists; null elements are refused.
 */
public final class FixedLists {

    private FixedLists() {
    }

    public static FixedList of(Object... items) {
        for (Object item : items) {
            if (item == null) {
                throw new NullPointerException("at index " + java.util.Arrays.asList(items).indexOf(null));
            }
        }
        return new FixedList(items.clone());
    }
}
