package e6;

import com.google.android.gms.common.logging.Logger;

/** Play services' tagged logger. */
public class k_2 extends Logger {

    public k_2(String tag, String... prefixes) {
        super(tag, prefixes);
    }

    /** Logs the message at debug level. */
    public void a(String message) {
        d(message);
    }
}
