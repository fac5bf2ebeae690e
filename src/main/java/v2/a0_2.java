package v2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Lottie load task: its result (d) once known, and the listeners told of a success (a) or a
 * failure (b).
 */
public final class a0_2 {
    public final Set<x_2> a = new LinkedHashSet<>();
    public final Set<x_2> b = new LinkedHashSet<>();
    public volatile z_2 d;

    /** Tells every success listener the loaded value. */
    public synchronized void b(Object value) {
        for (x_2 listener : new ArrayList<>(a)) {
            listener.a(value);
        }
    }
}
