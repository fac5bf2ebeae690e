package app.helpers;

/** Coroutine state helper: the value a finished coroutine's state holds. */
public final class z8_2 {
    private z8_2() {
    }

    /** Unboxes a coroutine's final state; states are kept unboxed here, so it is the state itself. */
    public static Object a(Object state) {
        return state;
    }
}
