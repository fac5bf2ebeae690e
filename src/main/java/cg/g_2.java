package cg;

import java.util.Iterator;
import java.util.List;

/** Kotlin's list helpers under a shortened name: m(list, predicate) is removeAll. */
public final class g_2 {

    private g_2() {
    }

    /** Removes every element the predicate answers true for; true when any was removed. */
    public static boolean m(List list, kotlin.jvm.functions.Function1 predicate) {
        boolean removed = false;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (Boolean.TRUE.equals(predicate.invoke(iterator.next()))) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
