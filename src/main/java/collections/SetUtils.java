package collections;

import java.util.Set;

/** Kotlin's toSet: an unmodifiable copy that keeps the order. */
public final class SetUtils {

    private SetUtils() {
    }

    public static <T> Set<T> toImmutableSet(Set<T> set) {
        return kotlin.collections.CollectionsKt.toSet(set);
    }
}
