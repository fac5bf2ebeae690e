// Stand-in for the app-rating library's button click listener (the library is not served).
package ne;

/**
 * Click listener of a rating prompt button.
 */
public interface b_2 {

    /** The button was clicked. */
    void E();
}
