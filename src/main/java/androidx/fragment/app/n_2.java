package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * DialogFragment under its shortened name: the real lifecycle reaches the app's F (onAttach with
 * the activity) and q0 (onCreateDialog); m is getActivity, v getResources and s0 show.
 */
public class n_2 extends DialogFragment {

    /** The "super was called" flag that the app's overrides set. */
    public boolean c0_3;

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        F(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return q0(savedInstanceState);
    }

    /** onAttach with the host activity. */
    public void F(Activity activity) {
    }

    /** onCreateDialog. */
    public Dialog q0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** getActivity. */
    public final FragmentActivity m() {
        return getActivity();
    }

    /** getResources. */
    public final Resources v() {
        return getResources();
    }

    /** show. */
    public final void s0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
