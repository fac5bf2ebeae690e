// Stand-in for the speed-dial library's SpeedDialActionItem (com.leinardi speed-dial, not served).
package speeddial;

import xb.e_2;

/**
 * A speed-dial action of the editor, with its id under its long name.
 */
public final class SpeedDialActionItem extends e_2 {
    public final int id;

    public SpeedDialActionItem(SpeedDialActionBuilder builder) {
        super(builder.applied());
        id = q;
    }
}
