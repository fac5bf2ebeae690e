// Stands in for FirebaseException.
package g9;

/** A failure of a Firebase call. */
public class h_2 extends Exception {

    public h_2(String message) {
        super(message);
    }

    public h_2(String message, Exception cause) {
        super(message, cause);
    }
}
