package e8;

import android.content.Context;

import e.l_2;

/** The Material alert dialog builder, on the alert dialog builder the callers fill. */
public class b_2 extends l_2 {

    public b_2(Context context) {
        super(context);
    }
}
