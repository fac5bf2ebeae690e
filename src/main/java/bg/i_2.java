package bg;

/**
 * Kotlin's Unit under its other shortened name: the one value a is returned where there is no
 * result.
 */
public final class i_2 {

    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
