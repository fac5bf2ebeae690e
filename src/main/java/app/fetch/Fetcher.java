package app.fetch;

import java.io.IOException;
import java.io.InputStream;

/** Opens the data behind a path or Uri and closes it again. */
public interface Fetcher {
    InputStream open() throws IOException;

    void close();
}
