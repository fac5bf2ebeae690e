// Stand-in for a helper the ads SDK code leans on (a byte reader).
package com.google.android.gms.internal.ads;

/** Reads big-endian values from a byte array; a is the data, b the read position. */
public class qp0 {
    public byte[] a;
    public int b;
    public int c;

    public qp0(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** An unsigned byte. */
    public int l() {
        return a[b++] & 0xFF;
    }

    /** An unsigned 16-bit value. */
    public int o() {
        return (l() << 8) | l();
    }

    /** An unsigned 32-bit value. */
    public long s() {
        return ((long) l() << 24) | ((long) l() << 16) | ((long) l() << 8) | l();
    }

    /** A value in UTF-8's variable-length coding, as FLAC frame numbers are written. */
    public long u() {
        int length = 0;
        long value = a[b];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = a[b + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        b += length;
        return value;
    }
}
