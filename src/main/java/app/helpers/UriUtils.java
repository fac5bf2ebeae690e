/*
 * Names a picked Uri by passing it to UriHelper.getFileName.
 */
package app.helpers;

import android.content.Context;
import android.net.Uri;

/** File names of picked Uris. */
public final class UriUtils {
    private UriUtils() {
    }

    public static String getFileName(Context context, Uri uri) {
        // Content Uris get the provider's display name; other Uris get the last path segment.
        return UriHelper.getFileName(context, uri);
    }
}
