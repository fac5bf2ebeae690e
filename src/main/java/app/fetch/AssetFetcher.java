/*
 * Reads a file from the app's assets: open hands back the stream and remembers it so that close
 * can release it.
 */
package app.fetch;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/** Opens an asset file. */
public final class AssetFetcher implements Fetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;
    /**
     * Null until open is called, which close treats as nothing to release.
     */
    private InputStream stream;

    public AssetFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public InputStream open() throws IOException {
        // Each call replaces the remembered stream, so close should follow each open.
        stream = assets.open(path);
        return stream;
    }

    @Override
    public void close() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
            // nothing to do once reading is over
        }
    }
}
