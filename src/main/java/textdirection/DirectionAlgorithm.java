package textdirection;

/**
 * Finds the direction of a text: 0 when right-to-left, 1 when left-to-right, 2 when it can't tell.
 */
public interface DirectionAlgorithm {
    int checkRtl(CharSequence text, int count);
}
