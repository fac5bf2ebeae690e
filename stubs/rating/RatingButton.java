// Stand-in for the app-rating library's custom feedback button (the library is not served).
package rating;

/**
 * A button of the rating prompt with its optional click listener.
 */
public final class RatingButton implements java.io.Serializable {

    /** Hears the text typed in the feedback field when the button is pressed. */
    public interface FeedbackListener {
        void onFeedback(String feedback);
    }

    public final CharSequence text;
    public FeedbackListener listener;

    public RatingButton(CharSequence text, FeedbackListener listener) {
        this.text = text;
        this.listener = listener;
    }
}
