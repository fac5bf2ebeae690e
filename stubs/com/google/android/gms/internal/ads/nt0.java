// Stand-in for a helper the ads SDK code leans on (the CRC-8 table).
package com.google.android.gms.internal.ads;

/** The CRC-8 table (polynomial 0x07) for FLAC frame headers. */
public final class nt0 {
    public static final int a = 0;
    public static final int[] l = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) : (crc << 1);
            }
            l[i] = crc & 0xFF;
        }
    }
}
