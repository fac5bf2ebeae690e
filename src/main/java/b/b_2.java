package b;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx's OnContextAvailableListener under its shortened name: a(context) hears the context. */
public interface b_2 extends OnContextAvailableListener {

    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
