package files;

import java.io.File;

/** The file name separators: this system's, and the other system's. */
public final class FileNames {
    public static final char SYSTEM_SEPARATOR = File.separatorChar;
    public static final char OTHER_SEPARATOR = SYSTEM_SEPARATOR == '\\' ? '/' : '\\';

    private FileNames() {
    }
}
