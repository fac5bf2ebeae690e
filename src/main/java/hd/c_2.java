package hd;

import java.util.HashSet;

import v8.SelectionCallback;

/**
 * Turns a drag selection's range changes into selection changes by mode: index 0 selects what
 * the drag covers, 1 toggles each item against the selection before the drag, 2 gives every item
 * the opposite of the first item's state, 3 does that and restores items the drag leaves.
 */
public class c_2 implements a_2 {
    /** The selection mode. */
    public int a;
    public final SelectionCallback b;
    /** The selection before the drag began. */
    public HashSet c;
    /** Whether the first item was selected when the drag began. */
    public boolean d;

    public c_2(SelectionCallback handler) {
        this.b = handler;
    }

    @Override
    public void a(int start, int end, boolean selected) {
        int modeIndex = s.EnumOrdinals.ordinal(a);
        switch (modeIndex) {
            case 0:
                b.d(start, end, selected);
                return;
            case 1:
                for (int position = start; position <= end; position++) {
                    boolean wasSelected = c != null && c.contains(position);
                    b.d(position, position, selected != wasSelected);
                }
                return;
            case 2:
                b.d(start, end, selected != d);
                return;
            case 3:
                for (int position = start; position <= end; position++) {
                    boolean wasSelected = c != null && c.contains(position);
                    b.d(position, position, selected ? !d : wasSelected);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void b(int end) {
        c = null;
    }
}
