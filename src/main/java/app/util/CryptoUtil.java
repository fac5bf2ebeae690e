/*
 * Static helpers that hold no fields: a key-template lookup, index and range checks that throw
 * with formatted messages, a Poly1305 tag computation, hash smearing, a timestamp conversion,
 * lenient %s formatting and null-to-empty. The position and range checks build their messages
 * through badPositionMessage, and poly1305Mac reads bytes with readUnsignedIntLe and writes the
 * tag with writeUnsignedIntLe.
 */
package app.util;

import com.google.android.gms.internal.ads.b21;
import com.google.android.gms.internal.ads.ew0;
import com.google.android.gms.internal.ads.r11;
import com.google.android.gms.internal.ads.yf0;

import text.StringUtil;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CryptoUtil {
    /**
     * Looks up AES128_GCM in the map from b21.d, read under the b21 class lock, and throws
     * GeneralSecurityException when that name is absent.
     */
    public static r11 getAes128GcmTemplate() throws GeneralSecurityException {
        Map templates;
        AtomicReference registryRef = b21.a;
        synchronized(b21.class) {
            templates = Collections.unmodifiableMap(b21.d);
        }

        r11 template = (r11)templates.get("AES128_GCM");
        if(template == null) {
            throw new GeneralSecurityException("cannot find key template: AES128_GCM");
        }

        return template;
    }

    /**
     * Accepts 0 <= idx < size. A negative idx is reported first, and a negative size raises
     * IllegalArgumentException only when idx is not negative; idx 3 with size 3 fails with the
     * must be less than size message.
     */
    public static void checkElementIndex(int idx, int size) {
        if(idx < 0 || idx >= size) {
            StringBuilder sb = new StringBuilder();
            if(idx < 0) {
                sb.append(Preconditions.format("%s (%s) must not be negative", "index", idx));
            }
            else {
                if(size < 0) {
                    throw new IllegalArgumentException(yf0.q("negative size: ", size));
                }

                sb.append(Preconditions.format("%s (%s) must be less than size (%s)", "index", idx, size));
            }

            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    /**
     * Computes a 16-byte Poly1305 tag from a 32-byte key, where bytes 0 to 15 give the multiplier
     * r and bytes 16 to 31 the final addend s. Arithmetic modulo 2^130 - 5 runs on five 26-bit
     * limbs held in longs, so the summed products stay below 2^63.
     */
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        // Limb k starts at bit 26k, so it is read from byte offset 3k with a right shift of 2k
        // bits; the second masks clear the bits Poly1305 requires clamped in r.
        long ooo128Key1 = readUnsignedIntLe(key, 0) >> 00 & 0x3FFFFFFL;
        long ooo128Key2 = readUnsignedIntLe(key, 3) >> 2 & 0x3FFFFFFL & 0x3FFFF03L;
        long ooo128Key3 = readUnsignedIntLe(key, 6) >> 4 & 0x3FFFFFFL & 0x3FFC0FFL;
        long ooo128Key4 = readUnsignedIntLe(key, 9) >> 6 & 0x3FFFFFFL & 0x3F03FFFL;
        long ooo128Key5 = readUnsignedIntLe(key, 12) >> 8 & 0x3FFFFFFL & 0xFFFFFL;
        // The extra byte holds the padding 1 after the data, so each block adds 2^(8 * len) above
        // its bytes.
        byte[] block = new byte[17];
        // The accumulator h starts at zero, so an empty message skips the loop and the tag is just
        // s.
        long ooo128Decrypted1 = 0;
        long ooo128Decrypted2 = ooo128Decrypted1;
        long ooo128Decrypted3 = ooo128Decrypted2;
        long ooo128Decrypted4 = ooo128Decrypted3;
        long ooo128Decrypted5 = ooo128Decrypted4;
        int i = 0;
        while(i < message.length) {
            int workSize = Math.min(16, message.length - i);
            System.arraycopy(message, i, block, 0, workSize);
            block[workSize] = 1;
            if(workSize != 16) {
                // A short final block is zero-filled after its 1 so bytes left from the previous
                // block do not carry over.
                Arrays.fill(block, workSize + 1, 17, ((byte)0));
            }

            ooo128Decrypted1 += (readUnsignedIntLe(block, 0) >> 0 & 0x3FFFFFFL);
            ooo128Decrypted2 += (readUnsignedIntLe(block, 3) >> 2 & 0x3FFFFFFL);
            ooo128Decrypted3 += (readUnsignedIntLe(block, 6) >> 4 & 0x3FFFFFFL);
            ooo128Decrypted4 += (readUnsignedIntLe(block, 9) >> 6 & 0x3FFFFFFL);
            // block[16] << 24 puts byte 16 at bit 128, so a full block adds 2^128 here and a short
            // block adds nothing.
            ooo128Decrypted5 += (readUnsignedIntLe(block, 12) >> 8 & 0x3FFFFFFL | block[16] << 24);
            // Schoolbook multiply of h by r: terms that would reach 2^130 or above are folded back
            // times 5 because 2^130 is congruent to 5 modulo p, and each d takes the bits above 26
            // from the one before.
            long d0 = ooo128Decrypted1 * ooo128Key1 + ooo128Decrypted2 * (5L * ooo128Key5) + ooo128Decrypted3 * (5L * ooo128Key4) + ooo128Decrypted4 * (5L * ooo128Key3) + ooo128Decrypted5 * (5L * ooo128Key2);
            long d1 = ooo128Decrypted1 * ooo128Key2 + ooo128Decrypted2 * ooo128Key1 + ooo128Decrypted3 * (5L * ooo128Key5) + ooo128Decrypted4 * (5L * ooo128Key4) + ooo128Decrypted5 * (5L * ooo128Key3) + (d0 >> 26);
            long d2 = ooo128Decrypted1 * ooo128Key3 + ooo128Decrypted2 * ooo128Key2 + ooo128Decrypted3 * ooo128Key1 + ooo128Decrypted4 * (5L * ooo128Key5) + ooo128Decrypted5 * (5L * ooo128Key4) + (d1 >> 26);
            long d3 = ooo128Decrypted1 * ooo128Key4 + ooo128Decrypted2 * ooo128Key3 + ooo128Decrypted3 * ooo128Key2 + ooo128Decrypted4 * ooo128Key1 + ooo128Decrypted5 * (5L * ooo128Key5) + (d2 >> 26);
            long d4 = ooo128Decrypted1 * ooo128Key5 + ooo128Decrypted2 * ooo128Key4 + ooo128Decrypted3 * ooo128Key3 + ooo128Decrypted4 * ooo128Key2 + ooo128Decrypted5 * ooo128Key1 + (d3 >> 26);
            // The carry out of d4 wraps into limb 0 times 5, then limb 0's own overflow moves into
            // limb 1.
            ooo128Decrypted1 = (d4 >> 26) * 5L + (d0 & 0x3FFFFFFL);
            ooo128Decrypted2 = (d1 & 0x3FFFFFFL) + (ooo128Decrypted1 >> 26);
            ooo128Decrypted3 = d2 & 0x3FFFFFFL;
            ooo128Decrypted4 = d3 & 0x3FFFFFFL;
            ooo128Decrypted5 = d4 & 0x3FFFFFFL;
            ooo128Decrypted1 &= 0x3FFFFFFL;
            i += 16;
        }

        // Carry the accumulator fully.
        long carried2 = ooo128Decrypted3 + (ooo128Decrypted2 >> 26);
        long h2 = carried2 & 0x3FFFFFFL;
        long carried3 = ooo128Decrypted4 + (carried2 >> 26);
        long h3 = carried3 & 0x3FFFFFFL;
        long carried4 = ooo128Decrypted5 + (carried3 >> 26);
        long h4 = carried4 & 0x3FFFFFFL;
        long carried0 = (carried4 >> 26) * 5L + ooo128Decrypted1;
        long h0 = carried0 & 0x3FFFFFFL;
        // Adding 5 here and subtracting 2^26 in the top limb below yields h + 5 - 2^130.
        long g0 = h0 + 5L;
        long h1 = (ooo128Decrypted2 & 0x3FFFFFFL) + (carried0 >> 26);
        // g = h - p; h is kept when g turns out negative.
        long g1 = h1 + (g0 >> 26);
        long g2 = (g1 >> 26) + h2;
        long g3 = h3 + (g2 >> 26);
        long g4 = h4 + (g3 >> 26) + -67108864L;
        // The arithmetic shift turns g4's sign into an all-ones mask when h < p, keeping h, or
        // into zero otherwise, keeping g, without a branch.
        long keepH = g4 >> 63;
        long keepG = ~keepH;
        long f1 = h1 & keepH | g1 & 0x3FFFFFFL & keepG;
        long f2 = h2 & keepH | g2 & 0x3FFFFFFL & keepG;
        long f3 = h3 & keepH | g3 & 0x3FFFFFFL & keepG;
        // Add the second half of the key and write the tag little-endian.
        long ooo128Keyz1 = readUnsignedIntLe(key, 16) + ((h0 & keepH | g0 & 0x3FFFFFFL & keepG | f1 << 26) & 0xFFFFFFFFL);
        long ooo128Keyz2 = readUnsignedIntLe(key, 20) + ((f1 >> 6 | f2 << 20) & 0xFFFFFFFFL);
        long ooo128Keyz3 = readUnsignedIntLe(key, 24) + ((f2 >> 12 | f3 << 14) & 0xFFFFFFFFL);
        long ooo128Keyz4 = readUnsignedIntLe(key, 28) + ((f3 >> 18 | (h4 & keepH | g4 & keepG) << 8) & 0xFFFFFFFFL);
        byte[] mac = new byte[16];
        writeUnsignedIntLe(0, ooo128Keyz1 & 0xFFFFFFFFL, mac);
        // Each word's carry moves into the next, and the carry out of the last word is dropped,
        // which reduces the sum modulo 2^128.
        ooo128Keyz2 += (ooo128Keyz1 >> 32);
        writeUnsignedIntLe(4, ooo128Keyz2 & 0xFFFFFFFFL, mac);
        ooo128Keyz3 += (ooo128Keyz2 >> 32);
        writeUnsignedIntLe(8, ooo128Keyz3 & 0xFFFFFFFFL, mac);
        writeUnsignedIntLe(12, (ooo128Keyz4 + (ooo128Keyz3 >> 32)) & 0xFFFFFFFFL, mac);
        return mac;
    }

    /**
     * Checks only objs[0] to objs[size - 1]; the first null found throws NullPointerException
     * naming its index.
     */
    public static void checkNoNulls(int size, Object[] objs) {
        int i = 0;
        while(i < size) {
            if(objs[i] != null) {
                ++i;
                continue;
            }

            throw new NullPointerException(yf0.q("at index ", i));
        }
    }

    public static int hashObject(Object object) {
        // A null object hashes as 0, and smearHash(0) is 0.
        return CryptoUtil.smearHash((object == null ? 0 : object.hashCode()));
    }

    /**
     * Builds, but does not throw, the message for a position outside 0 to size, labelled with
     * name; a negative size throws IllegalArgumentException only when idx is not negative.
     */
    public static String badPositionMessage(String name, int idx, int size) {
        StringBuilder sb = new StringBuilder();
        if(idx < 0) {
            sb.append(Preconditions.format("%s (%s) must not be negative", name, idx));
        }
        else {
            if(size < 0) {
                throw new IllegalArgumentException(yf0.q("negative size: ", size));
            }

            sb.append(Preconditions.format("%s (%s) must not be greater than size (%s)", name, idx, size));
        }

        return sb.toString();
    }

    public static void checkPositionIndex(int idx, int size) {
        // Unlike checkElementIndex, idx == size is allowed, e.g. position 3 in a size-3 list.
        if(idx < 0 || idx > size) {
            throw new IndexOutOfBoundsException(CryptoUtil.badPositionMessage("index", idx, size));
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        StringBuilder sb = new StringBuilder();
        // Valid when 0 <= start <= end <= size. For start 5, end 2 and size 10 both bounds lie
        // within size, so the message reports end below start.
        if(start < 0 || end < start || end > size) {
            if(start < 0 || start > size) {
                sb.append(CryptoUtil.badPositionMessage("start index", start, size));
            }
            else if(end < 0 || end > size) {
                sb.append(CryptoUtil.badPositionMessage("end index", end, size));
            }
            else {
                sb.append(Preconditions.format("end index (%s) must not be less than start index (%s)", end, start));
            }

            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    public static int smearHash(int hashCode) {
        // Multiplies, rotates left by 15 and multiplies again; the int casts keep only the low 32
        // bits of the long products, matching int multiplication.
        return (int)(((long)Integer.rotateLeft(((int)(0xCC9E2D51L * (((long)hashCode)))), 15)) * 0x1B873593L);
    }

    public static Date timestampToDate(long timestampUnsigned32) {
        // Shifts the seconds count by a fixed offset, then scales to the milliseconds Date
        // expects.
        return new Date((timestampUnsigned32 + -2082844800L) * 1000L);
    }

    public static void writeUnsignedIntLe(int i, long num, byte[] cArray) {
        // Writes the low 32 bits of num low byte first into cArray[i] to cArray[i + 3]; 0x01020304
        // becomes 04 03 02 01.
        for(int byteIdx = 0; byteIdx < 4; byteIdx++) {
            cArray[i + byteIdx] = ((byte)((int)(((long)0xFFL) & num)));
            num >>= 8;
        }
    }

    public static long readUnsignedIntLe(byte[] inArray, int offset) {
        int adjusted1 = inArray[offset] & 0xFF;
        int adjusted2 = inArray[offset + 1] & 0xFF;
        int adjusted3 = inArray[offset + 2] & 0xFF;
        // Masking with 0xFFFFFFFFL keeps the result between 0 and 2^32 - 1 even when the fourth
        // byte is 0x80 or more; bytes 04 03 02 01 give 0x01020304.
        return ((inArray[offset + 3] & 0xFF) << 24 | (adjusted2 << 8 | adjusted1 | adjusted3 << 16)) & 0xFFFFFFFFL;
    }

    public static String formatMessage(String template, Object... args) {
        int i = 0;
        // The first pass overwrites the caller's args array with strings, and a toString that
        // throws is logged and replaced by a marker naming the class, identity hash and exception
        // rather than failing the call.
        while(i < args.length) {
            Object arg = args[i];
            if(arg == null) {
                arg = "null";
            }
            else {
                try {
                    arg = arg.toString();
                }
                catch(Exception e) {
                    String identity = StringUtil.concatParts(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Level warnLevel = Level.WARNING;
                    Logger.getLogger("com.google.common.base.Strings").logp(warnLevel, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for " + identity, e);
                    arg = "<" + identity + " threw " + e.getClass().getName() + ">";
                }
            }

            args[i] = arg;
            ++i;
        }

        int tmpl_lenPrealloc = template.length() + args.length * 16;
        StringBuilder templateFilled = new StringBuilder(tmpl_lenPrealloc);
        int templateIdx = 0;
        int argIdx = 0;
        // Substitutes %s placeholders in order, and placeholders beyond the arguments stay
        // literal, so ("%s and %s", "a") gives a and %s.
        while(argIdx < args.length) {
            int placeholderIdx = template.indexOf("%s", templateIdx);
            if(placeholderIdx == -1) {
                break;
            }

            templateFilled.append(template, templateIdx, placeholderIdx);
            templateFilled.append(args[argIdx]);
            templateIdx = placeholderIdx + 2;
            ++argIdx;
        }

        templateFilled.append(template, templateIdx, template.length());
        // Arguments without a placeholder are appended in brackets.
        if(argIdx < args.length) {
            templateFilled.append(" [");
            templateFilled.append(args[argIdx]);
            ++argIdx;
            while(argIdx < args.length) {
                templateFilled.append(", ");
                templateFilled.append(args[argIdx]);
                ++argIdx;
            }
            templateFilled.append(']');
        }

        return templateFilled.toString();
    }

    public static String nullToEmpty(String str) {
        int marker = ew0.a;
        // null maps to the empty string, and any other string is returned unchanged.
        return (str == null ? "" : str);
    }
}
