package lg;

/** Kotlin's Reflection entry point: factory is the factory that makes references. */
public final class Reflection {

    public static final Reflection factory = new Reflection();

    private Reflection() {
    }
}
