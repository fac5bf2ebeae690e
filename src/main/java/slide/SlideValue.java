package slide;

import anim.AnimValue;

/**
 * The animated value of a sliding page indicator: where the moving dot starts and ends.
 */
public class SlideValue implements AnimValue {
    public int start;
    public int end;
}
