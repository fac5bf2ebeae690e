package app.util;

import com.google.android.gms.internal.ads.ha0;

/** Holds the shared ads value that the ads component graph reads ({@code a}); unset here. */
public final class b8_2 {

    public static ha0 a;

    private b8_2() {
    }
}
