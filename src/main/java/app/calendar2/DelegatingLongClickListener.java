/*
 * Forwards a long click to a stored delegate chosen by a kind code, and always reports the click
 * as consumed. The only constructor sets kind to 1, so its clicks reach the LongClickDelegate's
 * callback.
 */
package app.calendar2;

import android.view.View;

import rd.LongClickDelegate;

public final class DelegatingLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public Object delegate;


    public DelegatingLongClickListener(LongClickDelegate longClickDelegate) {
        this.kind = 1;
        this.delegate = longClickDelegate;
    }


    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // Kind 0 treats the delegate as a plain listener and skips it when null; any other kind
        // casts it to LongClickDelegate.
        switch (this.kind) {
            case 0:
                View.OnLongClickListener onLongClickListener = (View.OnLongClickListener) this.delegate;
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(view);
                }
                return true;
            default:
                ((LongClickDelegate) this.delegate).callback.onLongClick();
                return true;
        }
    }
}
