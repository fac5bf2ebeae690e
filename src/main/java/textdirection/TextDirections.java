package textdirection;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

/** The text direction heuristics in use. */
public final class TextDirections {
    /** The first strong character decides; left-to-right when there is none. */
    public static final TextDirectionHeuristicCompat DEFAULT = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;

    private TextDirections() {
    }
}
