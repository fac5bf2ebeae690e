package com.google.gson.internal;

/**
 * The text scanner's result callback (the name is the shortened one the code uses): q is the
 * editor activity whose scanner text receives the recognised text.
 */
public final class d_2 {

    public final Object q;

    public d_2(Object activity) {
        this.q = activity;
    }
}
