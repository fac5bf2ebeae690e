package bitmap;

import android.graphics.Bitmap;

/** Hands out bitmaps of a size and config, and takes back ones no longer used. */
public interface BitmapAllocator {
    Bitmap get(int width, int height, Bitmap.Config config);

    /** Like get, but the pixels need not be cleared. */
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
