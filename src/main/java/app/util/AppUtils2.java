/*
 * Static helpers that mostly stand alone: a one-thread named executor and a blocking call capped
 * at three seconds, attachment thumbnails and fallback icon URIs chosen by MIME type, backup and
 * database directory paths, theme and motion-easing attribute parsing, menu and shape setup, and
 * small value checks. Few of them call each other: resolveMotionEasing goes through isFunctionCall
 * and parseControlPoint, and getBackupDir builds on buildBackupSuffix. The only field, the public
 * static sharedInstance, is not read or written by any method here.
 */
package app.util;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.webkit.MimeTypeMap;

import app.helpers.DurationUtils;
import app.helpers.Preconditions;
import builders.MapHolder;
import builders.SetHolder;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.attachment.Attachment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.skydoves.powermenu.PowerMenu;
import compat.ColorCompat;
import elevation.OverlayProvider;
import files.FileNames;
import graphics.EmptyStateImage;
import instances.SharedInstance;
import interpolation.PathInterpolators;
import jvm.Intrinsics;
import platform.PlatformSupport;
import shape.AlternateShapeStrategy;
import shape.DefaultShapeStrategy;
import shape.ShapeDrawable;
import shape.ShapeDrawableState;
import shape.ShapeState;
import shutdown.ShutdownTask;
import threads.NamedThreadFactory;
import ui.powermenu.OnItemSelectedListener;
import ui.powermenu.PowerMenuSettings;
import viewcompat.ViewCompatHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AppUtils2 {
    public static SharedInstance sharedInstance = null;

    public static ExecutorService newNamedExecutor(String name) {
        AtomicLong threadCount = new AtomicLong(1);
        NamedThreadFactory threadFactory = new NamedThreadFactory(name, threadCount);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // One core and maximum thread with an unbounded queue runs tasks one at a time in
        // submission order. Because the queue never fills, the discard policy only acts after
        // shutdown, when late tasks are dropped without an exception. The unconfigurable wrapper
        // stops callers from casting back to ThreadPoolExecutor to resize the pool.
        ExecutorService executorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(
                1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), threadFactory, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Each call registers its own hook thread, named after the executor, which runs a
        // ShutdownTask with this executor and a seconds unit when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(new ShutdownTask(name, executorService, timeUnit), "Crashlytics Shutdown Hook for ".concat(name)));
        return executorService;
    }

    /**
     * Every menu gets the same fixed styling; only the items, the listener and the width vary, and
     * the items are copied into the settings list when this runs.
     */
    public static PowerMenu createPowerMenu(Context context, ArrayList items, OnItemSelectedListener onItemSelectedListener, int width) {
        PowerMenuSettings powerMenuSettings = new PowerMenuSettings(context);
        powerMenuSettings.items.addAll(items);
        powerMenuSettings.animationStyle = 1;
        powerMenuSettings.menuRadius = 10.0f;
        powerMenuSettings.menuShadow = 10.0f;
        powerMenuSettings.textColor = ColorCompat.getColor(context, R.color.md_black_1000);
        powerMenuSettings.textGravity = Gravity.CENTER;
        powerMenuSettings.textSize = 14;
        powerMenuSettings.autoDismiss = true;
        powerMenuSettings.showBackground = true;
        powerMenuSettings.textTypeface = Typeface.create("opensans_regular", Typeface.NORMAL);
        powerMenuSettings.menuColor = Color.WHITE;
        powerMenuSettings.selectedMenuColor = Color.WHITE;
        powerMenuSettings.width = width;
        powerMenuSettings.onItemSelectedListener = onItemSelectedListener;
        return powerMenuSettings.build();
    }

    /**
     * Only type 1 gives AlternateShapeStrategy; 0 and any other value, such as 2 or -1, give a new
     * DefaultShapeStrategy.
     */
    public static ShapeStrategy createStrategy(int type) {
        if (type != 0) {
            if (type != 1) {
                return new DefaultShapeStrategy();
            }
            return new AlternateShapeStrategy();
        }
        return new DefaultShapeStrategy();
    }

    /**
     * Runs the callable on a fresh single-thread executor and waits at most 3 seconds. A timeout,
     * an exception from the callable or an interruption is printed and becomes null, so a null
     * result cannot be told apart from a callable that returned null.
     */
    public static Object runWithTimeout(Callable callable) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future future = executor.submit(callable);
        Object result;
        try {
            result = future.get(3L, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
            future.cancel(true);
            result = null;
        }
        // Shutdown runs on every path, with a 300 ms grace period before shutdownNow, so the
        // per-call thread exits after its task instead of idling.
        executor.shutdown();
        try {
            if (!executor.awaitTermination(300L, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException ignored) {
            executor.shutdownNow();
        }
        return result;
    }

    /**
     * Sums the elevation of every View ancestor and passes the total to the drawable. This happens
     * only when the drawable's state has an enabled OverlayProvider, and updateElevation runs only
     * when the sum changed, so an unchanged hierarchy does no extra work.
     */
    public static void updateScrollOffset(View view, ShapeDrawable drawable) {
        OverlayProvider overlayProvider = drawable.state.overlayProvider;
        if (!((overlayProvider == null || !overlayProvider.enabled) ? false : true)) {
            return;
        }
        ViewParent parent = view.getParent();
        float elevation = 0.0f;
        // The walk stops at the first parent that is not a View. Example: a parent at elevation 4
        // inside one at 2 gives 6.
        while (parent instanceof View) {
            View ancestor = (View) parent;
            elevation += ViewCompatHelper.getElevation(ancestor);
            parent = parent.getParent();
        }
        ShapeDrawableState state = drawable.state;
        if (state.parentElevation != elevation) {
            state.parentElevation = elevation;
            drawable.updateElevation();
        }
    }

    /**
     * Returns the value of the string resource named google_app_id, or null when getIdentifier
     * finds nothing (it returns 0) or reading the string fails. A null or empty packageName
     * searches the package that getResourcePackageName reports for the context.
     */
    public static String getGoogleAppId(Context context, String packageName) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(packageName) ? Crashlytics.getResourcePackageName(context) : packageName);
        if (identifier != 0) {
            try {
                return resources.getString(identifier);
            } catch (Resources.NotFoundException ignored) {
                return null;
            }
        }
        return null;
    }

    /**
     * Same-object pairs are skipped because Throwable.addSuppressed throws
     * IllegalArgumentException on self-suppression.
     */
    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (throwable != exception) {
            PlatformSupport.INSTANCE.addSuppressed(throwable, exception);
        }
    }

    public static int dpToPx(float f, Context context) {
        // For example, 10dp at density 2.75 is 27.5, which rounds to 28.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics()));
    }

    public static ShapeState createDefaultState() {
        return new ShapeState(0);
    }

    /**
     * Deletes depth first, children before their parent, so each directory is empty when its own
     * delete runs. True only means no exception was raised; the boolean returned by delete is not
     * checked.
     */
    public static boolean deleteRecursively(File file) {
        try {
            // A symbolic link is deleted as itself, and what it points to stays.
            if (file.isDirectory() && !th.FileUtils.isSymlink(file)) {
                File[] listFiles = file.listFiles();
                // A null listing from an unreadable directory throws here and makes the method
                // return false, while anything already deleted stays deleted.
                Objects.requireNonNull(listFiles);
                for (File file2 : listFiles) {
                    deleteRecursively(file2);
                }
            }
            file.delete();
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static Bitmap loadThumbnail(Context context, Attachment attachment, int width, int height) {
        Bitmap bitmap;
        String[] mediaTypes = {"video/mp4", "image/jpeg", "image/png"};
        boolean isMedia = false;
        int index = 0;
        // Matching is exact and case-sensitive, so image/gif or IMAGE/PNG do not count as media.
        while (true) {
            if (index < 3) {
                if (mediaTypes[index].equals(attachment.getMime_type())) {
                    isMedia = true;
                    break;
                }
                index++;
            } else {
                break;
            }
        }
        Bitmap thumbnail = null;
        if (isMedia) {
            try {
                // On the main thread the URI is decoded directly. On any other thread the caller
                // blocks on a Glide request that downsamples, center-crops to width by height and
                // substitutes attachment_broken on error.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    bitmap = DurationUtils.decodeUri(context, attachment.getUri(), width, height);
                } else {
                    bitmap = Glide.with(NoteApplication.appContext).asBitmap()
                            .apply(new RequestOptions().downsample(DownsampleStrategy.DEFAULT).transform(new CenterCrop()).error(R.drawable.attachment_broken))
                            .load(attachment.getUri())
                            .submit(width, height).get();
                }
                thumbnail = bitmap;
            } catch (NullPointerException ignored) {
            } catch (ExecutionException ignored) {
            } catch (InterruptedException ignored) {
                // Restoring the interrupt flag keeps the interruption visible to callers; all
                // three catches leave thumbnail null.
                Thread.currentThread().interrupt();
            }
        } else {
            Resources resources;
            int rawId;
            if ("audio/amr".equals(attachment.getMime_type())) {
                resources = context.getResources();
                rawId = R.raw.play;
            } else {
                if (!"file/*".equals(attachment.getMime_type())) {
                    return null;
                }
                String name = attachment.getName();
                char separator = FileNames.SYSTEM_SEPARATOR;
                String extension = null;
                if (name != null) {
                    if (separator == '\\') {
                        // Reject NTFS alternate data stream names in the last path segment
                        int lastSeparator = name.lastIndexOf(separator);
                        int lastOtherSeparator = name.lastIndexOf(FileNames.OTHER_SEPARATOR);
                        int nameStart = 0;
                        if (lastSeparator == -1) {
                            if (lastOtherSeparator != -1) {
                                nameStart = lastOtherSeparator + 1;
                            }
                        } else {
                            nameStart = (lastOtherSeparator != -1 ? Math.max(lastSeparator, lastOtherSeparator) : lastSeparator) + 1;
                        }
                        // This exception is not caught in this method. On a backslash system a
                        // name like "dir\a:b" throws IllegalArgumentException to the caller
                        // instead of returning an icon.
                        if (name.indexOf(':', nameStart) != -1) {
                            throw new IllegalArgumentException("NTFS ADS separator (':') in file name is forbidden.");
                        }
                    }
                    // A dot only counts when it comes after the last slash or backslash, and the
                    // vcf check is case-sensitive. Example: "card.vcf" gets the vcard icon.
                    // "my.dir/readme" has its dot at 2 before the slash at 6, so its extension is
                    // empty; it gets the files icon, as do "CARD.VCF" and a null name.
                    int dot = name.lastIndexOf('.');
                    if (Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) > dot) {
                        dot = -1;
                    }
                    extension = dot == -1 ? "" : name.substring(dot + 1);
                }
                boolean isVcard = "vcf".equals(extension);
                resources = context.getResources();
                rawId = isVcard ? R.raw.vcard : R.raw.files;
            }
            // extractThumbnail center-crops the decoded icon to exactly width by height.
            thumbnail = ThumbnailUtils.extractThumbnail(DurationUtils.decodeStream(resources.openRawResource(rawId), width, height), width, height);
        }
        return thumbnail;
    }

    /**
     * Chooses a display URI from the extension in the attachment's URI string. Image and video
     * types return the URI itself, and audio gives the bundled play icon. Other known types give
     * the vcard icon for an x-vcard subtype or the files icon otherwise. An unknown or missing
     * extension also gives the files icon.
     */
    public static Uri getFallbackIconUri(Context context, Attachment attachment) {
        Uri uri = attachment.getUri();
        String uriString = uri.toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(uriString);
        String mimeType = null;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        String iconUri;
        if (!TextUtils.isEmpty(mimeType)) {
            String type = mimeType.split("/")[0];
            String subtype = mimeType.split("/")[1];
            switch (type) {
                case "image":
                    return uri;
                case "video":
                    return uri;
                case "audio":
                    iconUri = "android.resource://" + context.getPackageName() + "/" + R.raw.play;
                    break;
                default:
                    int rawId = "x-vcard".equals(subtype) ? R.raw.vcard : R.raw.files;
                    iconUri = "android.resource://" + context.getPackageName() + "/" + rawId;
                    break;
            }
        } else {
            iconUri = "android.resource://" + context.getPackageName() + "/" + R.raw.files;
        }
        return Uri.parse(iconUri);
    }

    /**
     * Mixes the bits of i: multiply by one constant and keep the low 32 bits, rotate left by 15,
     * then multiply by a second constant and keep the low 32 bits. The long multiply followed by
     * the int cast gives the same bits as a wrapping int multiply. hashInt(0) is 0.
     */
    public static int hashInt(int i) {
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    /**
     * Accepts values from 0 to 1 inclusive. Out-of-range values and NaN throw
     * IllegalArgumentException, and unparseable text throws NumberFormatException.
     * Float.parseFloat trims surrounding whitespace, so " 0.2" from a comma split passes.
     */
    public static float parseControlPoint(int index, String[] values) {
        float parseFloat = Float.parseFloat(values[index]);
        if (parseFloat >= 0.0f && parseFloat <= 1.0f) {
            return parseFloat;
        }
        throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
    }

    /**
     * Prepares the backing map, then marks it read-only, and returns the same holder rather than a
     * copy.
     */
    public static final SetHolder markReady(SetHolder setHolder) {
        MapHolder backing = setHolder.backing;
        backing.prepare();
        backing.readOnly = true;
        return setHolder;
    }

    /**
     * Lower-cases with the default locale and replaces only spaces with underscores, so "Work
     * Notes" becomes "work_notes" while tabs stay as they are.
     */
    public static String buildBackupSuffix(String name) {
        return androidx.activity.d_2.concat3("/backup/", name.toLowerCase().replaceAll(" ", "_"), "/db/");
    }

    public static String getBackupDir(androidx.fragment.app.FragmentActivity activity, String name) {
        return activity.getExternalFilesDir(null) + buildBackupSuffix(name);
    }

    /**
     * Cuts from the last occurrence of noteBookDB in its database path to the end and keeps the
     * trailing separator: "/x/databases/noteBookDB" becomes "/x/databases/".
     */
    public static String getDatabaseDir(Context context) {
        StringBuilder builder = new StringBuilder(context.getDatabasePath("noteBookDB").getPath());
        builder.delete(builder.lastIndexOf("noteBookDB"), builder.length());
        return builder.toString();
    }

    /**
     * Handles the name as buildBackupSuffix does, but appends the local time in dd:MM:yyyy_HH:mm
     * form straight after the name, which puts colons in the directory name. Calls within one
     * minute give the same path, and a null files directory turns into the text "null".
     */
    public static String getBackupPath(Context context, String dbName) {
        String filesDir = String.valueOf(context.getExternalFilesDir(null));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd:MM:yyyy_HH:mm");
        Date date = new Date();
        StringBuilder builder = new StringBuilder();
        builder.append("/backup/");
        builder.append(dbName.toLowerCase().replaceAll(" ", "_"));
        builder.append(simpleDateFormat.format(date));
        builder.append("/db/");
        return filesDir + builder.toString();
    }

    public static int resolveThemeInt(int attr, int defaultValue, Context context) {
        // A null result from the lookup also falls back to defaultValue.
        TypedValue value = ReactiveUtils.resolveThemeAttribute(context, attr);
        // Hex ints, booleans and other types return defaultValue.
        if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
            return value.data;
        }
        return defaultValue;
    }

    /**
     * No trimming or case folding is done: "path(M0,0)" and "path()" match "path", but "
     * path(M0,0)" does not.
     */
    public static boolean isFunctionCall(String value, String function) {
        return value.startsWith(new StringBuilder().append(function).append("(").toString()) && value.endsWith(")");
    }

    /**
     * Returns mapping at the first index where original equals code, with null matching null, and
     * searches only up to the shorter length. Example: original {"a","b"} with mapping {"x"} gives
     * "x" for "a" and null for "b". A null result can also be a stored mapping.
     */
    public static String lookupMapped(String code, String[] original, String[] mapping) {
        int minLength = Math.min(original.length, mapping.length);
        for (int i = 0; i < minLength; i++) {
            String s1 = original[i];
            if (code != null && code.equals(s1) || code == null && s1 == null) {
                return mapping[i];
            }
        }
        return null;
    }

    /**
     * An attribute that does not resolve returns the given fallback interpolator. A string value
     * becomes an interpolator, and any non-string type throws IllegalArgumentException.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int attr, Interpolator interpolator) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return interpolator;
        }
        // A string in neither call form is loaded through typedValue.resourceId.
        if (typedValue.type == TypedValue.TYPE_STRING) {
            String easing = String.valueOf(typedValue.string);
            if (isFunctionCall(easing, "cubic-bezier") || isFunctionCall(easing, "path")) {
                if (isFunctionCall(easing, "cubic-bezier")) {
                    // 13 is the length of "cubic-bezier(", and the last character is ")". Example:
                    // "cubic-bezier(0.4, 0, 0.2, 1)" splits into four values; three or five values
                    // throw.
                    String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
                    if (controlPoints.length == 4) {
                        return PathInterpolators.fromControlPoints(parseControlPoint(0, controlPoints), parseControlPoint(1, controlPoints), parseControlPoint(2, controlPoints), parseControlPoint(3, controlPoints));
                    }
                    throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.length);
                } else if (isFunctionCall(easing, "path")) {
                    // 5 is the length of "path(".
                    return PathInterpolators.fromPath(EmptyStateImage.parsePath(easing.substring(5, easing.length() - 1)));
                } else {
                    throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
                }
            }
            return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
        }
        throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
    }

    /**
     * True only for 2, 3 and 7.
     */
    public static boolean isNonDefaultMode(int mode) {
        return mode == 2 || mode == 7 || mode == 3;
    }

    /**
     * Reading the conditional by from: 5 clashes with all but 5, 6 with all but 6 and 5, and 4
     * with all but 4. 3 clashes only with 1, 2, 7 and 8, and 2 only with 1 and 8. Any other from
     * gives false. Example: 6 to 5 is false, and 3 to 2 is true.
     */
    public static boolean isIncompatibleTransition(int from, int to) {
        if (from == 5 ? to != 5 : from == 6 ? to != 6 && to != 5 : from == 4 ? to != 4 : from == 3 ? to == 2 || to == 7 || to == 1 || to == 8 : from == 2 && (to == 1 || to == 8)) {
            return true;
        }
        return false;
    }

    /**
     * The same reference or two nulls give true. A null a gives false without calling equals;
     * otherwise a.equals(b) decides.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }
}
