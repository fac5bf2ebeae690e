// Stand-in for an AdMob SDK internal (the instance provider); ads are not served here.
package com.google.android.gms.internal.ads;

/** A provider of one fixed instance. */
public final class oe1 implements te1 {
    private final Object instance;

    private oe1(Object instance) {
        this.instance = instance;
    }

    public static oe1 a(Object instance) {
        return new oe1(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
