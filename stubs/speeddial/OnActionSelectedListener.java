// Stand-in for the speed-dial library's SpeedDialView.OnActionSelectedListener (not served).
package speeddial;

import xb.e_2;
import xb.j_2;

/**
 * Told when one of the editor's speed-dial actions is tapped.
 */
public interface OnActionSelectedListener extends j_2 {
    /** Returns true to keep the speed dial open. */
    boolean onActionSelected(SpeedDialActionItem item);

    @Override
    default boolean d(e_2 actionItem) {
        return actionItem instanceof SpeedDialActionItem && onActionSelected((SpeedDialActionItem) actionItem);
    }
}
