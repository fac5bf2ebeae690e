// Stand-in for the app-rating library's custom feedback button (the library is not served).
package rating;

/**
 * A button of the rating prompt with its optional click listener.
 */
public final class RatingButton implements java.io.Serializable {

    public final CharSequence text;
    public Object listener;

    public RatingButton(CharSequence text, Object listener) {
        this.text = text;
        this.listener = listener;
    }
}
