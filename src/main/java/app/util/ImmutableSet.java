/*
 * Leaves iteration abstract, so each read-only set supplies its own traversal.
 */
package app.util;

import java.util.Iterator;
import java.util.Set;

/** A read-only set. */
public abstract class ImmutableSet extends FixedCollection implements Set {

    @Override
    public abstract Iterator iterator();
}
