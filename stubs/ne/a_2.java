// Stand-in for the app-rating library's rating prompt button (the library is not served).
package ne;

/**
 * A button of the rating prompt: its text and its optional click listener y.
 */
public final class a_2 {

    public final CharSequence text;
    public b_2 y;

    public a_2(CharSequence text, b_2 listener) {
        this.text = text;
        this.y = listener;
    }
}
