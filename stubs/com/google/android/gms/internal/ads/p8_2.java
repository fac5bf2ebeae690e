// Stand-in for an AdMob SDK internal (a task failure listener); ads are not served here.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.OnFailureListener;

/** Hears a task's failure for its holder; a holds the last failure. */
public final class p8_2 implements OnFailureListener {
    public final int kind;
    public final Object holder;
    private Exception failure;

    public p8_2(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onFailure(Exception exception) {
        failure = exception;
    }

    /** The last failure's message, or null. */
    public String a() {
        return failure != null ? failure.getMessage() : null;
    }
}
