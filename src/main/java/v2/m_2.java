package v2;

import java.util.HashMap;

/**
 * Lottie's composition loading: the running load tasks by cache key.
 */
public final class m_2 {
    public static final HashMap<String, a0_2> a = new HashMap<>();

    private m_2() {
    }
}
