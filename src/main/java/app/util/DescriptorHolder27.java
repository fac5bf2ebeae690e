/*
 * Holds one static IntPairHolder built from 27 and 0, at class load.
 */
package app.util;

import app.helpers.IntPairHolder;

public abstract class DescriptorHolder27 {
    public static final IntPairHolder descriptor = new IntPairHolder(27, 0);
}
