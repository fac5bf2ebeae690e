package h3;

import com.airbnb.lottie.utils.Logger;

/** Lottie's logger. */
public final class b_2 {

    private b_2() {
    }

    /** Logs a warning with its cause. */
    public static void c(String message, Throwable cause) {
        Logger.warning(message, cause);
    }
}
