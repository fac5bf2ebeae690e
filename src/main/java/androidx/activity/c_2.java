/*
 * Callback whose a(Context) ignores the context and calls k_2.r on the activity passed to the
 * constructor.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.w_2;

public final class c_2 implements b.b_2 {
    public final k_2 activity;

    public c_2(w_2 activity) {
        this.activity = activity;
    }

    @Override // b.b_2
    public final void a(Context context) {
        k_2.r(this.activity);
    }
}
