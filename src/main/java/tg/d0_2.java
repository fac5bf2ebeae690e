package tg;

/**
 * The shared dispatchers: a is the default one.
 */
public final class d0_2 {
    public static final kotlinx.coroutines.scheduling.d_2 a = kotlinx.coroutines.scheduling.d_2.INSTANCE;

    private d0_2() {
    }
}
