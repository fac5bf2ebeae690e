package e;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

/**
 * The alert dialog builder: what callers put in {@link #a} is applied when the dialog is created;
 * the short methods are the builder's own under the names the callers use.
 */
public class l_2 extends AlertDialog.Builder {
    public final h_2 a = new h_2();

    public l_2(Context context) {
        super(context);
    }

    public l_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void applyParams() {
        if (a.e != null) {
            setTitle(a.e);
        }
        if (a.g != null) {
            setMessage(a.g);
        }
        if (a.c != 0) {
            setIcon(a.c);
        }
        if (a.t != null) {
            setView(a.t);
        }
        if (a.q != null) {
            setItems(a.q, a.s);
        }
        setCancelable(a.n);
    }

    @Override
    public AlertDialog create() {
        applyParams();
        return super.create();
    }

    /** Creates the dialog. */
    public AlertDialog a() {
        return create();
    }

    /** Creates and shows the dialog. */
    public AlertDialog l() {
        return show();
    }

    /** Sets the list adapter and its click listener. */
    public l_2 m(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        setAdapter(adapter, listener);
        return this;
    }

    /** Sets the negative button. */
    public l_2 p(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /** Sets the positive button. */
    public l_2 r(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    /** Sets the positive button. */
    public l_2 s(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }
}
