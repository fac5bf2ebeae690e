package l2;

import android.util.Log;

/** A tagged logger: lines are written under the given tag, prefixed with prefix. */
public class TaggedLogger extends app.common.Logger {

    public final String tag;
    public final String prefix;

    public TaggedLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix == null ? "" : prefix;
    }

    /** Writes message at debug level under this logger's tag; callerTag is not used. */
    public void log(String callerTag, String message) {
        Log.d(tag, prefix.isEmpty() ? message : prefix.concat(message));
    }
}
