package cg;

import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's EmptySet under its shortened name: q is the empty set.
 */
public final class l_2 {

    public static final Set q = Collections.emptySet();

    private l_2() {
    }
}
