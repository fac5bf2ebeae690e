package g3;

/** Marks the package-internal constructors of the billing parameter builders; never instantiated. */
public final class b_2 {

    private b_2() {
    }
}
