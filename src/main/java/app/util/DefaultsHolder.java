/*
 * Holds DEFAULT_VALUE, zero, set in a static block and so not a compile-time constant.
 */
package app.util;

public abstract class DefaultsHolder {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
