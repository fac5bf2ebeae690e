package app.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/** Durations from config values, and bitmaps decoded down to about a requested size. */
public final class DurationUtils {
    private DurationUtils() {
    }

    /** A Kotlin Duration (its long form) of value units. */
    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    /** Decodes the image behind the Uri, subsampled to about width x height; null if none. */
    public static Bitmap decodeUri(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds, width, height);
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Decodes the stream, subsampled to about width x height. */
    public static Bitmap decodeStream(InputStream in, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap == null || width <= 0 || height <= 0) {
            return bitmap;
        }
        int factor = Math.max(1, Math.min(bitmap.getWidth() / width, bitmap.getHeight() / height));
        if (factor == 1) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / factor, bitmap.getHeight() / factor, true);
    }

    private static int sampleSize(BitmapFactory.Options bounds, int width, int height) {
        int sample = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
        }
        return sample;
    }
}
