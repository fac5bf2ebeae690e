/*
 * Reverses zigzag encoding for ints and longs, so 0, 1, 2 and 3 decode to 0, -1, 1 and -2.
 */
package app.util;

public abstract class ZigZag {


    public static int decodeInt(int zigzag) {
        return (zigzag >>> 1) ^ -(zigzag & 0b1);
    }

    public static long decodeLong(long zigzag) {
        return (zigzag >>> 1) ^ -(zigzag & 0b1L);
    }

}
