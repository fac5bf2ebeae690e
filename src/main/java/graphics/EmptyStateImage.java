package graphics;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** Builds a {@link Path} from SVG path data. */
public final class EmptyStateImage {

    private EmptyStateImage() {
    }

    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
