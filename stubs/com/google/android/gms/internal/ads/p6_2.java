// Stand-in for a helper the ads SDK code leans on (an unchecked failure).
package com.google.android.gms.internal.ads;

/** An unchecked failure: a message, or a kind and its cause. */
public class p6_2 extends RuntimeException {
    public final int kind;

    public p6_2(String message) {
        super(message);
        this.kind = 0;
    }

    public p6_2(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
