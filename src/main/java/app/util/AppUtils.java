/*
 * Turns matched link text into URIs, resolves theme colors, reads a stream fully into one byte
 * array, formats timestamps under the user's 12- or 24-hour preference, and checks or hardens
 * SQLite tables and database files. The helpers keep no state and are mostly independent.
 * readAllBytes hands its chunk deque to joinChunks, and both date formatters take the current time
 * from nowMillis and their patterns from is24HourFormat.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.brilarix.smartnotes.R;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;

public abstract class AppUtils {

    private static final String HASHTAG = "hashtag:";

    // Largest byte array size that is read in.
    private static final int MAX_ARRAY_LEN = Integer.MAX_VALUE - 8;

    /**
     * The first matching pattern wins, tried in the order EMAIL, HASHTAG, WEB_URL, PHONE. EMAIL,
     * WEB_URL and PHONE must match the whole string, while HASHTAG only needs a match somewhere
     * inside it, and only that first match is kept after the prefix. A WEB_URL match that already
     * starts with http in any case gets no prefix. Unless PHONE matches, it comes back unchanged,
     * like input that no pattern accepts.
     */
    public static String toLinkUri(String link){
        String formattedMatch;
        if (links.LinkPatterns.EMAIL.matcher(link).matches()) {
            formattedMatch = "mailto:"+link;
        } else if (links.LinkPatterns.HASHTAG.matcher(link).find()) {
            Matcher tagMatcher = links.LinkPatterns.HASHTAG.matcher(link);
            String text = tagMatcher.find() ? tagMatcher.group() : "";
            formattedMatch = HASHTAG + text;
        } else if (links.LinkPatterns.WEB_URL.matcher(link).matches() &&
                !link.toLowerCase(Locale.getDefault()).startsWith("http")) {
            formattedMatch = "http://"+link;
        } else if (links.LinkPatterns.PHONE.matcher(link).matches()) {
            formattedMatch = "tel:" + link;
        } else {
            formattedMatch = link;
        }

        return formattedMatch;
    }

    /**
     * The fallback is used only when the attribute does not resolve (null). A resource reference
     * is loaded as a color, and otherwise the attribute's raw data is taken as the color.
     */
    public static int resolveColorAttr(int id, int fallback, Context context) {
        TypedValue attrValue = ReactiveUtils.resolveThemeAttribute(context, id);
        int color = fallback;
        if (attrValue != null) {
            color = attrValue.resourceId != 0
                    ? compat.ContextColors.getColor(context, attrValue.resourceId)
                    : attrValue.data;
        }
        return color;
    }

    /**
     * Works like resolveColorAttr but has no fallback, and requireThemeAttribute also receives the
     * view's canonical class name.
     */
    public static int resolveViewColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue attrValue = ReactiveUtils.requireThemeAttribute(attr, view.getContext(), view.getClass().getCanonicalName());
        int color = attrValue.data;
        if (attrValue.resourceId != 0) {
            color = compat.ContextColors.getColor(context, attrValue.resourceId);
        }
        return color;
    }

    // For a color overlay.
    public static int applyAlpha (float opacity, int original, int background) {
        // The background's own alpha is scaled by opacity before compositing. For example, opacity
        // 0.5 on an opaque background gives alpha round(127.5) = 128.
        background = colors.ColorMath.withAlpha(background, Math.round(opacity * Color.alpha(background)));
        return colors.ColorMath.composite(background, original);
    }

    /**
     * The first chunk is 128 bytes, because highestOneBit(0) is 0 and the max picks 128. Later
     * chunks grow fourfold below 4096 bytes and twofold after that (128, 512, 2048, 8192, 16384),
     * each trimmed so the total stays within MAX_ARRAY_LEN. A chunk is filled completely before
     * the next one is made. Example: a 300-byte stream fills the 128-byte chunk, puts 172 bytes in
     * the 512-byte chunk, then hits end of stream.
     */
    public static byte[] readAllBytes(streams.ReadableStream inputStream) throws IOException {
        ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
        int capacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int nread = 0;
        while (nread < MAX_ARRAY_LEN) {
            int size = Math.min(capacity, MAX_ARRAY_LEN - nread);
            byte[] buf = new byte[size];
            bufs.add(buf);
            int off = 0;
            // fill the current buffer, stopping at EOF
            while (off < size) {
                int n = inputStream.read(buf, off, size - off);
                if (n == -1) {
                    return joinChunks(bufs, nread);
                }
                off += n;
                nread += n;
            }

            // space has run out, so grow the next buffer (saturating)
            long next = (long) capacity * (capacity < 4096 ? 4 : 2);
            if (next > Integer.MAX_VALUE) {
                capacity = Integer.MAX_VALUE;
            } else if (next < Integer.MIN_VALUE) {
                capacity = Integer.MIN_VALUE;
            } else {
                capacity = (int) next;
            }
        }

        // At this point exactly MAX_ARRAY_LEN bytes have been read, so one more byte is probed. If
        // data remains, the read fails rather than returning a truncated array.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinChunks(bufs, MAX_ARRAY_LEN);
    }

    /**
     * Requires the chunks in read order with every chunk but the last one full, and removes them
     * from the caller's deque. If the first chunk is exactly nread long, it is returned without
     * copying. Otherwise it is resized to nread and the rest is copied in from later chunks, with
     * nread - remaining as the write offset. In the 300-byte example, 128 bytes stay in place and
     * 172 are copied at offset 128; with nread 0 the result is empty.
     */
    public static byte[] joinChunks(ArrayDeque<byte[]> bufs, int nread) {
        byte[] buf;
        if (bufs.isEmpty()) {
            buf = new byte[0];
            return buf;
        }

        buf = bufs.remove();
        if (buf.length == nread) {
            return buf;
        }

        int remaining = nread - buf.length;
        buf = Arrays.copyOf(buf, nread);

        while (remaining > 0) {
            byte[] nextBuf = bufs.remove();
            int n = Math.min(remaining, nextBuf.length);

            System.arraycopy(nextBuf, 0, buf, nread - remaining, n);
            remaining -= n;
        }

        return buf;
    }

    public static long nowMillis(){
        return new Date().getTime();
    }

    /**
     * Compares the day of year and the year of creationDate with those of now. The same day gives
     * the today label and the day before in the same year gives the yesterday label. Any other day
     * this year, future ones included, gives day and month, and another year adds the year; every
     * form ends with the time. Example: with now on day 100, a query on day 99 gives
     * dateDifference 1, while a query on the last day of the previous year gets -1 and shows its
     * year.
     */
    public static String formatRelativeDate(long creationDate, Context context) {
        String dateFormat;
        Date now = new Date();
        now.setTime(nowMillis());
        Date queryDate = new Date();
        queryDate.setTime(creationDate);
        // day of the year
        DateFormat shortDate = new SimpleDateFormat("D", Locale.US);
        DateFormat y = new SimpleDateFormat("yyyy", Locale.US);
        int currentDay = Integer.parseInt(shortDate.format(now));
        int queryDay = Integer.parseInt(shortDate.format(queryDate));
        int currentYear = Integer.parseInt(y.format(now));
        int queryYear = Integer.parseInt(y.format(queryDate));
        DateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        DateFormat md = new SimpleDateFormat("d MMM", Locale.getDefault());
        DateFormat yr = new SimpleDateFormat("yyyy", Locale.getDefault());

        if(!is24HourFormat(context)) {
            sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
            md = new SimpleDateFormat("MMM d", Locale.getDefault());
        }

        int dateDifference = currentYear == queryYear ? currentDay - queryDay : -1;
        if(dateDifference == 0) {
            dateFormat = context.getString(R.string.today) + ", " + sdf.format(queryDate);
        }
        else if(dateDifference == 1) {
            dateFormat = context.getString(R.string.yesterday) + ", " + sdf.format(queryDate);
        }
        else if(currentYear == queryYear) {
            String date = md.format(queryDate);
            dateFormat = date + ", " + sdf.format(queryDate);
        }
        else {
            String date = md.format(queryDate);
            String year = yr.format(queryDate);
            dateFormat = date + ", " + year + " " + sdf.format(queryDate);
        }

        return dateFormat;
    }

    /**
     * Returns only the date with year when showDate is set, and otherwise only the time. The
     * 24-hour preference picks both the day-month order and the clock form.
     */
    public static String formatDateTime(long creationDate, Context context, boolean showDate) {
        String dateFormat;
        Date now = new Date();
        now.setTime(nowMillis());
        Date queryDate = new Date();
        queryDate.setTime(creationDate);
        DateFormat shortDate = new SimpleDateFormat("d", Locale.US);
        DateFormat y = new SimpleDateFormat("yyyy", Locale.US);
        DateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        DateFormat md = new SimpleDateFormat("d MMM", Locale.getDefault());
        DateFormat yr = new SimpleDateFormat("yyyy", Locale.getDefault());

        if(!is24HourFormat(context)) {
            sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
            md = new SimpleDateFormat("MMM d", Locale.getDefault());
        }

        if(showDate) {
            String date = md.format(queryDate);
            String year = yr.format(queryDate);
            dateFormat = date + ", " + year;
        }
        else {
            dateFormat = sdf.format(queryDate);
        }

        return dateFormat;
    }

    /**
     * Takes the seconds from characters 17-18 of Date.toString's fixed EEE MMM dd HH:mm:ss zzz
     * yyyy layout and subtracts them. For example, a seconds field of 42 removes 42000 ms.
     */
    public static long truncateToMinute(long currentTime){
        Date dateTime = new Date();
        dateTime.setTime(currentTime);
        String time = dateTime.toString();
        time = time.substring(17, 19);
        int seconds = Integer.parseInt(time);
        return (currentTime - (seconds * 1000L));
    }

    public static boolean isLightColor(int color)
    {
        // 0 is reported as not light without computing luminance. Any other color counts as light
        // when its luminance exceeds 0.5.
        if(color == 0) return false;
        double lightness = colors.ColorMath.luminance(color);
        return lightness > 0.5;
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError. Anything else, null included,
     * makes it return normally so the caller can handle it.
     */
    public static void rethrowFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    /**
     * The preference key is the time_24_key string. When the preference is unset the flag is
     * false, so 12-hour formats are used.
     */
    public static boolean is24HourFormat(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.time_24_key), false);
    }
    /**
     * Any IOException from Gson's JSON_ELEMENT adapter is rethrown as UncheckedIOException, so
     * callers need not declare it.
     */
    public static void writeToJson(com.google.gson.JsonElement jsonElement, jsonio.JsonTokenWriter writer) {
        try {
            com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.write(writer, jsonElement);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
    /**
     * For example, ("a", "b") gives "a:b", and a null argument appears as the text null.
     */
    public static String joinKeyValue(String value1, String value2){
        return value1 + ":" + value2;
    }

    /**
     * Ensures existence of a database table. Creates one if does not exist using createTable.
     * Will create missing columns if table exist but scheme doesn't match.
     *
     * @param helper          holder of the loggers used for reporting
     * @param db              database being worked with
     * @param table           table to be created or altered
     * @param createTable     SQL statement that creates desired table
     * @param columns         comma separated
     *                        list of string columns expected to be presented in the table
     * @param requiredColumns pairs of a column name and the SQL statement that adds it, or null
     * @throws SQLiteException if table cannot be created or columns cannot be added
     */
    public static void ensureTable(analytics.LogHolder helper, SQLiteDatabase db, String table, String createTable, String columns, String[] requiredColumns)
            throws SQLiteException {
        analytics.LogChannel logger = helper.warnLog;
        boolean shouldCreate = false;
        Cursor cursor = null;
        try {
            // A failing lookup is logged and treated like a missing table, so creation is tried.
            // Errors from createTable itself reach the caller.
            cursor = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            if (!cursor.moveToFirst()) {
                shouldCreate = true;
            }
        } catch (SQLiteException err) {
            logger.logWithArgs(table, err, "Error querying for table");
            shouldCreate = true;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (shouldCreate) {
            db.execSQL(createTable);
        }
        try {
            HashSet<String> currentColumns = new HashSet<>();
            // LIMIT 0 fetches no rows but still reports the column names.
            cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            try {
                Collections.addAll(currentColumns, cursor.getColumnNames());
            } finally {
                cursor.close();
            }
            // Names are split on commas without trimming, so write "id,title", not "id, title".
            // Each name found is removed from the set, so whatever is left at the end counts as an
            // extra column and is only logged.
            for (String column : columns.split(",")) {
                if (!currentColumns.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            if (requiredColumns != null) {
                // Pairs are laid out as name, SQL, name, SQL, and each SQL statement runs only
                // when the table lacks its name.
                for (int i = 0; i < requiredColumns.length; i += 2) {
                    if (!currentColumns.remove(requiredColumns[i])) {
                        db.execSQL(requiredColumns[i + 1]);
                    }
                }
            }
            if (!currentColumns.isEmpty()) {
                logger.logWithArgs(table, TextUtils.join(", ", currentColumns),
                        "Table has extra columns. table, columns");
            }
        } catch (SQLiteException e) {
            helper.errorLog.logWithArg(table, "Failed to verify columns on table that was just created");
            throw e;
        }
    }
    public static String joinWithColons(String key, String a, String b){
        return key + ":" + a + ":" + b;
    }
    /**
     * Ensures the database is write protected by turning off world read/write permission
     * and turning on owner only read/write permission.
     *
     * @param helper  holder of the logger used for reporting failures
     * @param db      database being protected
     */
    public static void restrictDatabaseFile(analytics.LogHolder helper, SQLiteDatabase db) {
        // Order matters here. Setting read and write to false for everyone also clears them for
        // the owner, and the last two calls give both back to the owner alone. Failures are only
        // logged, and the later steps still run.
        java.io.File databaseFile = new java.io.File(db.getPath());
        if (!databaseFile.setReadable(false, false)) {
            helper.warnLog.logMessage("Failed to turn off database read permission");
        }
        if (!databaseFile.setWritable(false, false)) {
            helper.warnLog.logMessage("Failed to turn off database write permission");
        }
        if (!databaseFile.setReadable(true, true)) {
            helper.warnLog.logMessage("Failed to turn on database read permission for owner");
        }
        if (!databaseFile.setWritable(true, true)) {
            helper.warnLog.logMessage("Failed to turn on database write permission for owner");
        }
    }
}
