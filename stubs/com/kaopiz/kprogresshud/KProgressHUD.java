// Stand-in for KProgressHUD (com.kaopiz:kprogresshud is not served).
package com.kaopiz.kprogresshud;

import android.content.Context;

/**
 * A progress HUD over a dialog (a): b sets the spinning style, a dismisses it. f is the animation
 * speed and b the dim amount the caller sets.
 */
public class KProgressHUD {

    public final e_2 a;
    public int f = 1;
    public float b;

    public KProgressHUD(Context context) {
        this.a = new e_2(context);
    }

    /** The spinning style: the dialog shows an indeterminate spinner. */
    public KProgressHUD b() {
        return this;
    }

    /** Shows the HUD. */
    public KProgressHUD show() {
        if (a.getWindow() != null) {
            a.getWindow().setDimAmount(b);
        }
        a.show();
        return this;
    }

    /** Dismisses the HUD if it shows. */
    public void a() {
        if (a.isShowing()) {
            a.dismiss();
        }
    }
}
