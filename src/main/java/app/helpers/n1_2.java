package app.helpers;

import java.util.Collections;
import java.util.List;

/** Collection helper: g gives the one-element list of its argument. */
public final class n1_2 {
    private n1_2() {
    }

    public static <T> List<T> g(T element) {
        return Collections.singletonList(element);
    }
}
