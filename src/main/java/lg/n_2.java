package lg;

/** Kotlin's Reflection entry point: a is the factory that makes references. */
public final class n_2 {

    public static final n_2 a = new n_2();

    private n_2() {
    }
}
