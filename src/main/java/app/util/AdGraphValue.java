package app.util;

import com.google.android.gms.internal.ads.ha0;

/** Holds the shared ads value that the ads component graph reads ({@code value}); unset here. */
public final class AdGraphValue {

    public static ha0 value;

    private AdGraphValue() {
    }
}
