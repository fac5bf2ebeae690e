package i1;

import android.os.Handler;
import android.os.Looper;

/** A handler on the given looper; kind tells which component owns it. */
public class HandlerWrapper extends Handler {

    public final int kind;

    public HandlerWrapper(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
