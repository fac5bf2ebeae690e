// Stand-in for the speed-dial library's SpeedDialView.OnActionSelectedListener (not served).
package xb;

/**
 * Told when an action of a speed dial is tapped.
 */
public interface j_2 {
    /** Returns true to keep the speed dial open. */
    boolean d(e_2 actionItem);
}
