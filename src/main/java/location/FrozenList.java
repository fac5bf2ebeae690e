/*
 * Base for unmodifiable random-access lists. AbstractList's mutators throw unless a subclass
 * overrides them, and isPartialView reports false by default.
 */
package location;

import java.util.AbstractList;
import java.util.Collections;
import java.util.RandomAccess;

/** An unmodifiable list. EMPTY_ITERATOR iterates over nothing. */
public abstract class FrozenList extends AbstractList<Object> implements FrozenCollection, RandomAccess {

    public static final FrozenIterator EMPTY_ITERATOR = new FrozenIterator(Collections.emptyList(), 0);

    @Override
    public boolean isPartialView() {
        return false;
    }
}
