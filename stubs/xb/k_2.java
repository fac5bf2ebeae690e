// Stand-in for the speed-dial library's SpeedDialView.OnChangeListener (not served).
package xb;

/**
 * Told when a speed dial's main button is tapped and when the dial opens or closes.
 */
public interface k_2 {
    /** The main action button was tapped. */
    void e();

    /** The speed dial was opened or closed. */
    void g();
}
