package cg;

import java.util.Set;

/**
 * Kotlin's collection helpers under a shortened name: w(iterable) is toSet.
 */
public final class h_2 {

    private h_2() {
    }

    public static Set w(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
