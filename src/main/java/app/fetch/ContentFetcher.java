/*
 * Reads the data behind a content Uri: open asks the content resolver for a stream and remembers
 * it so that close can release it, and a missing stream becomes an exception.
 */
package app.fetch;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Opens the content behind a Uri through the content resolver. */
public final class ContentFetcher implements Fetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;
    /**
     * Null until open succeeds; close skips it in that case.
     */
    private InputStream stream;

    public ContentFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public InputStream open() throws IOException {
        stream = resolver.openInputStream(uri);
        // The resolver can return null instead of throwing, so this turns that case into
        // FileNotFoundException and callers handle only one failure type.
        if (stream == null) {
            throw new FileNotFoundException("InputStream is null for " + uri);
        }
        return stream;
    }

    @Override
    public void close() {
        // A failure while closing is swallowed because reading has already finished.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
            // nothing to do once reading is over
        }
    }
}
