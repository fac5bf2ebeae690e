/*
 * Unrelated static helpers: checking that an intent can be handled, parsing JSON text through a
 * JsonTokenReader, writing and reading integer lists in a quoted, comma-separated form, hashing
 * files with SHA-256, null-safe equality, and naming priority codes. parseJson builds the reader,
 * passes it to readJsonValue for a lenient parse, and then checks for trailing data. toQuotedList
 * and parseIntegerList are inverses: the first one's output parses back to the same list.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import androidx.fragment.app.q_2;

import app.helpers.BadJsonInputException;
import app.helpers.InvalidJsonException;
import app.helpers.JsonNullValue;
import app.helpers.JsonReadException;
import app.helpers.JsonTokenReader;
import app.helpers.ParamBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public abstract class MiscUtils {
    public static boolean canHandleIntent(Context context, Intent intent, String[] requiredFeatures) {
        // True only when some activity matches under MATCH_DEFAULT_ONLY (65536) and every listed
        // feature is present. Null or empty requiredFeatures checks the intent alone, and after
        // the first false no further features are queried.
        boolean canHandle = !context.getPackageManager().queryIntentActivities(intent, 65536).isEmpty();

        if (requiredFeatures != null) {
            for (String str : requiredFeatures) {
                canHandle = canHandle && context.getPackageManager().hasSystemFeature(str);
            }
        }

        return canHandle;
    }

    public static ParamBase readJsonValue(JsonTokenReader reader) {
        // Leniency is forced on for the parse and restored in finally, so the caller's setting
        // survives any outcome. Stack overflow or memory exhaustion is rethrown wrapped in q_2.
        boolean oldLenient = reader.lenient;

        try {
            reader.lenient = true;
            return JsonStreams.parse(reader);
        } catch (StackOverflowError err) {
            throw new q_2(8, "Failed parsing JSON source: " + reader + " to Json", err);
        } catch (OutOfMemoryError err) {
            throw new q_2(8, "Failed parsing JSON source: " + reader + " to Json", err);
        } finally {
            reader.lenient = oldLenient;
        }
    }

    public static String toQuotedList(List<Integer> faceIds) {
        StringBuilder sb = new StringBuilder();

        for (Integer val : faceIds) {
            // Each value is quoted and followed by a comma, which leaves a trailing comma. [3, 17]
            // gives "3","17", and an empty list gives an empty string.
            sb.append("\"").append(val.intValue()).append("\",");
        }

        return sb.toString();
    }

    public static ArrayList<Integer> parseIntegerList(String identityList) {
        ArrayList<Integer> list = new ArrayList<>();

        if (identityList != null) {
            StringBuilder sb = new StringBuilder();

            // Expects the toQuotedList form. Index 0 is skipped as the opening quote, digits
            // accumulate, and a closing quote ends a number; i += 2 plus the loop step then jumps
            // past the comma and the next quote. "3","17", yields [3, 17]. A non-digit reached
            // with nothing buffered makes Integer.valueOf throw NumberFormatException.
            for (int i = 1; i < identityList.length(); i++) {
                if (!Character.isDigit(identityList.charAt(i))) {
                    list.add(Integer.valueOf(sb.toString()));
                    sb.delete(0, sb.length());
                    i += 2;
                } else {
                    sb.append(identityList.charAt(i));
                }
            }
        }

        return list;
    }

    public static String digestFiles(List<File> files) throws IOException, NoSuchAlgorithmException {
        // Files are fed in list order into one running digest, so reordering them changes the
        // result. An empty list gives the digest of no bytes.
        MessageDigest sha256Digest = MessageDigest.getInstance("SHA256");
        byte[] buffer = new byte[8192];

        for (File file : files) {
            InputStream inputStream = new FileInputStream(file);
            try {
                int count;
                do {
                    count = inputStream.read(buffer);
                    // read returns -1 at end of file, which ends the loop; a zero count adds
                    // nothing.
                    if (count > 0) {
                        sha256Digest.update(buffer, 0, count);
                    }
                } while (count != -1);
            } catch (Throwable error) {
                // The stream is closed before the original error is rethrown. A failure while
                // closing is dropped so that it cannot replace that error.
                try {
                    inputStream.close();
                } catch (Throwable ignored) {}
                throw error;
            }
            inputStream.close();
        }

        // Flag value 11 combines NO_PADDING, NO_WRAP and URL_SAFE, giving one line of URL-safe
        // text without trailing padding.
        return Base64.encodeToString(sha256Digest.digest(), 11);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Same rule as CommonUtils.equalsObject: identity first, then a.equals(b), and false when only
     * a is null.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a != null) {
            return a.equals(b);
        }
        return false;
    }

    public static ParamBase parseJson(String jsonStr) {
        try {
            JsonTokenReader reader = new JsonTokenReader(new StringReader(jsonStr));
            ParamBase element = readJsonValue(reader);
            // 10 marks the end of the document; anything else means trailing data.
            if (!(element instanceof JsonNullValue) && reader.peek() != 10) {
                throw new InvalidJsonException();
            }
            return element;
        } catch (BadJsonInputException jsonSyntaxException) {
            throw new InvalidJsonException(jsonSyntaxException);
        } catch (IOException ioException) {
            throw new JsonReadException(ioException);
        } catch (NumberFormatException numberFormatException) {
            throw new InvalidJsonException(numberFormatException);
        }
    }

    public static String toPriorityName(int priority) {
        // Only 100, 102, 104 and 105 have names. Any other value, such as 101, throws
        // IllegalArgumentException.
        switch (priority) {
            case 100: return "HIGH_ACCURACY";
            case 102: return "BALANCED_POWER_ACCURACY";
            case 104: return "LOW_POWER";
            case 105: return "PASSIVE";
            default: throw new IllegalArgumentException();
        }
    }
}
