package app.util;

/** Spreads the bits of a hash code so that hash tables indexed by its low bits work well. */
public final class HashSpreader {

    private static final int C1 = 0xcc9e2d51;
    private static final int C2 = 0x1b873593;

    private HashSpreader() {
    }

    public static int spread(int hashCode) {
        return C2 * Integer.rotateLeft(hashCode * C1, 15);
    }
}
