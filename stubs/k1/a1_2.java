// Stand-in for androidx.paging's RecordingCallback.
package k1;

import java.util.ArrayList;

/** Records the changes made to a list while a diff runs, to replay them afterwards. */
public final class a1_2 extends d_2 {

    /** Triples of (kind 0 changed / 1 inserted / 2 removed, position, count). */
    public final ArrayList<int[]> list = new ArrayList<>();

    @Override
    public void a(int position, int count) {
        list.add(new int[]{0, position, count});
    }

    @Override
    public void b(int position, int count) {
        list.add(new int[]{1, position, count});
    }

    @Override
    public void c(int position, int count) {
        list.add(new int[]{2, position, count});
    }

    /** Replays the recorded changes on other, then forgets them. */
    public void d(d_2 other) {
        for (int[] op : list) {
            if (op[0] == 0) {
                other.a(op[1], op[2]);
            } else if (op[0] == 1) {
                other.b(op[1], op[2]);
            } else {
                other.c(op[1], op[2]);
            }
        }
        list.clear();
    }
}
