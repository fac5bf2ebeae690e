package bg;

/**
 * Kotlin's Unit under its shortened name: the one value a is returned where there is no result.
 */
public final class Unit {

    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
