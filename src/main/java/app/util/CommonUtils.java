/*
 * Static helpers of several kinds: wrapping a Status in the matching exception, hashing a string,
 * validating a FLAC frame header, choosing the default activity for an intent, splitting text into
 * words, and null-aware equality. parseFrameHeader is the one multi-step path. It reads fixed
 * fields from a qp0, then calls decodeBlockSize, which for some keys calls l() or o() on the same
 * qp0, and then reads the sample rate extension and the checksum. data.b is read before and after
 * these calls to bound the checksum, so the calls must keep their order. toExplicitIntent turns an
 * intent and a ResolveInfo, such as the one resolveDefaultBrowser returns, into an intent that
 * names one activity.
 */
package app.util;

import adsinternal.AdsRuntime;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import apistatus.ResolvableStatusException;
import apistatus.StatusException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.af_2;
import com.google.android.gms.internal.ads.nt0;
import com.google.android.gms.internal.ads.qp0;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public abstract class CommonUtils {
    /**
     * A status with a resolution becomes a ResolvableStatusException, any other a plain
     * StatusException; both wrap the same status.
     */
    public static StatusException toResult(Status status) {
        if ((status.getResolution() != null ? 1 : 0) != 0) {
            return new ResolvableStatusException(status);
        }
        return new StatusException(status);
    }


    // 32-bit MurmurHash3 (seed 0) of the string's UTF-8 bytes.
    public static int hashString(String str) {
        byte[] bytes;
        try {
            // Falls back to the platform default charset only when UTF-8 is reported unsupported;
            // a non-ASCII string could then hash differently.
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException unused) {
            bytes = str.getBytes();
        }
        int length = bytes.length;
        int tail = 0;
        int offset = 0;
        int hash = 0;
        int blockEnd;
        while (true) {
            // blockEnd is the length rounded down to a multiple of 4. For 7 bytes it is 4, so the
            // loop mixes bytes 0..3 and leaves bytes 4..6 for the tail. blockEnd keeps this value
            // after the loop as the start of the tail.
            blockEnd = (length & ~3) + 0;
            if (offset >= blockEnd) {
                break;
            }
            // Bytes are packed little-endian. The top byte needs no & 255, because the shift by 24
            // drops its sign-extended bits.
            int block = (bytes[offset] & 255 | (bytes[offset + 1] & 255) << 8 | (bytes[offset + 2] & 255) << 16
                    | bytes[offset + 3] << 24) * -862048943;
            int mixed = hash ^ (block >>> 17 | block << 15) * 461845907;
            hash = (mixed >>> 19 | mixed << 13) * 5 - 430675100;
            offset += 4;
        }
        int remainder = length & 3;
        int tailBlock;
        // remainder is 0 to 3, and 0 skips tail mixing. The branches for 2 and 3 leftover bytes
        // fold the higher bytes into tail first. tail starts at 0, so with 1 leftover byte only
        // bytes[blockEnd] is mixed.
        if (remainder != 1) {
            if (remainder != 2) {
                if (remainder == 3) {
                    tail = (bytes[blockEnd + 2] & 255) << 16;
                    tail |= (bytes[blockEnd + 1] & 255) << 8;
                    tailBlock = (bytes[blockEnd] & 255 | tail) * -862048943;
                    hash ^= (tailBlock >>> 17 | tailBlock << 15) * 461845907;
                }
            } else {
                tail |= (bytes[blockEnd + 1] & 255) << 8;
                tailBlock = (bytes[blockEnd] & 255 | tail) * -862048943;
                hash ^= (tailBlock >>> 17 | tailBlock << 15) * 461845907;
            }
        } else {
            tailBlock = (bytes[blockEnd] & 255 | tail) * -862048943;
            hash ^= (tailBlock >>> 17 | tailBlock << 15) * 461845907;
        }
        // The byte length is mixed in before the three xor-shift and multiply steps that spread
        // every bit over the result. An empty string never enters any mixing and returns 0.
        int finalHash = hash ^ length;
        finalHash = (finalHash ^ finalHash >>> 16) * -2048144789;
        finalHash = (finalHash ^ finalHash >>> 13) * -1028477387;
        return finalHash ^ finalHash >>> 16;
    }

    // Validates a FLAC frame header against the stream info and checks its CRC-8.
    public static boolean parseFrameHeader(qp0 data, com.google.android.gms.internal.ads.w_2 streamInfo, int frameStartMarker, com.google.android.gms.internal.ads.u_2 sampleNumberHolder) {
        // The value of data.b before any read is kept, because the checksum loop below starts at
        // this index of data.a.
        int headerStart = data.b;
        long header = data.s();
        // The top 16 bits must equal frameStartMarker. The lowest bit of the marker selects
        // variable block size, which decides below whether the coded number is multiplied by
        // streamInfo.b.
        long marker = header >>> 16;

        if (marker != frameStartMarker) {
            return false;
        }
        boolean variableBlockSize = (marker & 1) == 1;
        // The remaining fields, from high to low: bits 12-15 hold the block size key, 8-11 the
        // sample rate key, 4-7 the channel assignment, 1-3 the sample size key, and bit 0 must be
        // zero.
        int blockSizeKey = (int) ((header >> 12) & 15);
        int sampleRateKey = (int) ((header >> 8) & 15);
        int sampleSizeKey = (int) ((header >> 1) & 7);
        long reservedBit = header & 1;

        long channelAssignment = (header >> 4) & 15;

        // Keys 0..7 must equal streamInfo.g minus one, so key 1 passes only when g is 2. Keys
        // 8..10 pass only when g is 2, and keys 11..15 always fail.
        if (channelAssignment <= 7) {
            if (channelAssignment != streamInfo.g - 1) {
                return false;
            }
        } else if (channelAssignment > 10 || streamInfo.g != 2) {
            return false;
        }

        // Sample size key 0 skips this check; any other key must equal streamInfo.i.
        if (sampleSizeKey != 0 && sampleSizeKey != streamInfo.i) {
            return false;
        }

        if (reservedBit == 1) {
            return false;
        }

        try {
            // sampleNumberHolder.a is set here, before the later checks, so it can hold a value
            // even when the method returns false. A NumberFormatException from data.u() rejects
            // the header instead.
            long sampleNumber = data.u();
            if (!variableBlockSize) {
                sampleNumber *= streamInfo.b;
            }
            sampleNumberHolder.a = sampleNumber;
        } catch (NumberFormatException unused) {
            return false;
        }

        // decodeBlockSize returns -1 only for key 0, which falls through to the final false. A
        // decoded size larger than streamInfo.b also rejects the header.
        int decodeBlockSize = decodeBlockSize(blockSizeKey, data);
        if (decodeBlockSize != -1) {
            if (decodeBlockSize > streamInfo.b) {
                return false;
            }
            // Rate key 0 skips the check, and 1..11 must equal streamInfo.f. Key 12 compares
            // data.l() times 1000 with streamInfo.e, 13 compares data.o(), 14 compares data.o()
            // times 10, and 15 fails. For example, key 14 with o() returning 4410 matches 44100.
            if (sampleRateKey != 0) {
                if (sampleRateKey <= 11) {
                    if (sampleRateKey != streamInfo.f) {
                        return false;
                    }
                } else {
                    int sampleRate = streamInfo.e;
                    if (sampleRateKey == 12) {
                        if (data.l() * 1000 != sampleRate) {
                            return false;
                        }
                    } else if (sampleRateKey <= 14) {
                        int rateValue = data.o();
                        if (sampleRateKey == 14) {
                            rateValue *= 10;
                        }
                        if (rateValue != sampleRate) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }

            // crcEnd is one below the position after expectedCrc is read. The checksum therefore
            // covers every byte from headerStart up to, but not including, the last byte read.
            int expectedCrc = data.l();
            int position = data.b;
            byte[] buffer = data.a;
            int crcEnd = position - 1;
            int unusedValue = nt0.a;
            int crc = 0;
            int index = headerStart;
            while (index < crcEnd) {
                // Table-driven, byte-wise update starting from 0; the header is accepted only when
                // the result equals expectedCrc.
                crc = nt0.l[(crc ^ (buffer[index] & 255))];
                index++;
            }
            if (expectedCrc == crc) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the ResolveInfo picked by resolveActivity only when an activity with the same class
     * name is also in the queryIntentActivities list; otherwise it returns null. Either way, the
     * caller's list receives every matching activity.
     */
    public static final ResolveInfo resolveDefaultBrowser(Intent intent, ArrayList<ResolveInfo> resultResolverList, Context context) {
        ResolveInfo result = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // A null PackageManager returns null and leaves resultResolverList untouched.
            if (packageManager == null) {
                return null;
            }
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Both queries use it, so they consider
            // the same set of activities.
            List<ResolveInfo> resolveList = packageManager.queryIntentActivities(intent, 65536);
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 65536);

            if (resolveList != null && resolveInfo != null) {
                int i = 0;
                while (true) {
                    if (i >= resolveList.size()) {
                        break;
                    }
                    ResolveInfo resolveItem = resolveList.get(i);
                    // Only activityInfo.name is compared; the package names are not.
                    if (resolveInfo.activityInfo.name.equals(resolveItem.activityInfo.name)) {
                        result = resolveInfo;
                        break;
                    }
                    i++;
                }
            }

            // This runs even when no match was found. If resolveList is null, addAll throws, and
            // the catch reports it while the method still returns null.
            resultResolverList.addAll(resolveList);
        } catch (Throwable error) {
            // Any failure is reported here rather than thrown, and the method returns whatever
            // result it had found before the failure.
            AdsRuntime.instance.exceptionReporter.report("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", error);
        }

        return result;
    }

    /**
     * Maps a 4-bit key to a block size. 1 gives 192, and 2..5 give 576, 1152, 2304 and 4608. 6 and
     * 7 return l() or o() on header plus one. 8..15 give 256 through 32768, and 0 or any other
     * value gives -1.
     */
    public static int decodeBlockSize(int blockSizeCode, qp0 header) {
        switch (blockSizeCode) {
            case 1: return 192;
            case 2:
            case 3:
            case 4:
            case 5: return 576 << (blockSizeCode - 2);
            case 6: return header.l() + 1;
            case 7: return header.o() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15: return 256 << (blockSizeCode - 8);
            default: return -1;
        }
    }

    /**
     * Checks identity first, then a.equals(b). A null a with a non-null b gives false.
     */
    public static boolean equalsString(Object a, String b) {
        boolean result = false;
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        if (a.equals(b)) {
            return true;
        }
        return result;
    }

    /**
     * Two nulls are equal through the identity test. A null a with a non-null b gives false
     * without calling equals.
     */
    public static boolean equalsObject(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null) {
            return a.equals(b);
        }
        return false;
    }

    /**
     * Copies intent and sets the resolved activity's package and class on the copy, so the copy
     * targets that one activity and the original is unchanged.
     */
    public static final Intent toExplicitIntent(Intent intent, ResolveInfo resolveInfo) {
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        Intent explicitIntent = new Intent(intent);
        explicitIntent.setClassName(activityInfo.packageName, resolveInfo.activityInfo.name);
        return explicitIntent;
    }

    // Splits text into words; every CJK letter becomes a token of its own.
    public static String[] splitWords(String inputStr, boolean keepApostrophes) {
        int charCount;
        int newStart;

        if (inputStr == null) {
            return null;
        }

        ArrayList words = new ArrayList();
        char[] chars = inputStr.toCharArray();
        boolean inWord = false;
        int wordStart = 0;
        int position = 0;

        // Steps by code points, so a surrogate pair is read as one character and is never split
        // across tokens.
        for (; position < inputStr.length(); position += charCount) {
            int codePointAt = Character.codePointAt(chars, position);
            charCount = Character.charCount(codePointAt);

            boolean isLetter = Character.isLetter(codePointAt);
            Character.UnicodeBlock block = Character.UnicodeBlock.of(codePointAt);
            // A letter in one of the listed blocks, or in the code point ranges 65382..65437 and
            // 65441..65500, first closes any open word and then becomes its own token. For
            // example, "a 日本" gives a, 日, 本.
            if (isLetter && (block.equals(Character.UnicodeBlock.BOPOMOFO) || block.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED) || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY) || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) || block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) || block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) || block.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS) || block.equals(Character.UnicodeBlock.HANGUL_JAMO) || block.equals(Character.UnicodeBlock.HANGUL_SYLLABLES) || block.equals(Character.UnicodeBlock.HIRAGANA) || block.equals(Character.UnicodeBlock.KATAKANA) || block.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) || ((codePointAt >= 65382 && codePointAt <= 65437) || (codePointAt >= 65441 && codePointAt <= 65500)))) {
                if (inWord) {
                    words.add(new String(chars, wordStart, position - wordStart));
                    inWord = false;
                }
                words.add(new String(chars, position, Character.charCount(codePointAt)));
            }

            else if (!Character.isLetterOrDigit(codePointAt) && Character.getType(codePointAt) != 6 && Character.getType(codePointAt) != 8) {
                // Reaching here means a character that is not a letter, a digit, a non-spacing
                // mark (type 6) or a combining spacing mark (type 8). With keepApostrophes, an
                // apostrophe opens or continues a word, so don't stays one token and 'tis keeps
                // its leading quote. Without it, don't gives don and t.
                if (keepApostrophes && Character.charCount(codePointAt) == 1 && Character.toChars(codePointAt)[0] == '\'') {
                    if (!inWord) {
                        newStart = position;
                        wordStart = newStart;
                        inWord = true;
                    }
                }

                else if (inWord) {
                    // Any other separator closes the open word; separators themselves never
                    // produce tokens.
                    words.add(new String(chars, wordStart, position - wordStart));
                    inWord = false;
                }
            }

            else if (!inWord) {
                // Letters, digits and marks open a word here, and simply extend it when a word is
                // already open.
                newStart = position;
                wordStart = newStart;
                inWord = true;
            }
        }

        // Flushes a word that runs to the end of the input. An empty string yields an empty array.
        if (inWord) {
            words.add(new String(chars, wordStart, position - wordStart));
        }

        return (String[]) words.toArray(new String[words.size()]);
    }


    /**
     * Adds the value returned by promise.m(), cast to String, unless it is null or empty. A
     * non-String value throws ClassCastException.
     */
    public static void addNonEmptyString(ArrayList arrayList, af_2 promise) {
        String str = (String) promise.m();
        if (!TextUtils.isEmpty(str)) {
            arrayList.add(str);
        }
    }



    /** The first index of value in values, or -1. */
    public static int indexOfInt(int value, int[] values) {
        return CommonUtils2.indexOfInt(value, values);
    }
}
