// Stand-in for the AdMob client's shared flag registry.
package n5;

/**
 * The ads client's holder of feature flags (d.c); every flag reads as off here.
 */
public final class q_2 {

    public static final q_2 d = new q_2();

    public final Flags c = new Flags();

    /** Feature flag values. */
    public static final class Flags {
        /** The value of a flag: false, as no flags are served. */
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }

    private q_2() {
    }
}
