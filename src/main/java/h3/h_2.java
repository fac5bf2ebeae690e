package h3;

import java.io.Closeable;

import com.airbnb.lottie.utils.Utils;

/** Lottie's utilities. */
public final class h_2 {

    private h_2() {
    }

    /** Closes the stream, ignoring failures. */
    public static void b(Closeable closeable) {
        Utils.closeQuietly(closeable);
    }
}
