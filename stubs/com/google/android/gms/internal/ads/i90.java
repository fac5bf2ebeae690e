// Stand-in for an AdMob SDK internal (a provider factory); ads are not served here.
package com.google.android.gms.internal.ads;

/** Provides a value built from seven inputs, by kind. */
public final class i90 implements te1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final int kind;

    public i90(Object a, Object b, Object c, Object d, Object e, Object f, Object g, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.kind = kind;
    }

    /** No ad component is built here: the provider gives nothing. */
    @Override
    public Object get() {
        return null;
    }
}
