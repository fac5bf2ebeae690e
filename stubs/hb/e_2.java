// Stands in for Firebase Remote Config's parameter handler.
package hb;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;

/** Reads parameters from the active (c) and default (d) caches; a holds the listeners run on b. */
public class e_2 {
    public final HashSet a = new HashSet();
    public final Executor b;
    public final a_2 c;
    public final a_2 d;

    public e_2(Executor executor, a_2 activated, a_2 defaults) {
        this.b = executor;
        this.c = activated;
        this.d = defaults;
    }

    /** The container of the cache, or null. */
    public static b_2 b(a_2 cache) {
        return cache == null ? null : cache.container;
    }

    /** The parameter keys of the cache's container (none without one). */
    public static Set<String> c(a_2 cache) {
        TreeSet<String> keys = new TreeSet<>();
        b_2 container = b(cache);
        if (container != null) {
            Iterator<String> it = container.b.keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        }
        return keys;
    }
}
