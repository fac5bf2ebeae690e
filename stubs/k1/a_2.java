// Stand-in for androidx.paging's background diff task of AsyncPagedListDiffer.
package k1;

import androidx.recyclerview.widget.DiffUtil;

/** Diffs two snapshots off the main thread, then hands the result to the differ on it. */
public final class a_2 implements Runnable {

    private final o0_2 oldSnapshot;
    private final o0_2 newSnapshot;
    private final g_2 differ;
    private final int generation;
    private final o0_2 newList;
    private final a1_2 recording;

    public a_2(o0_2 oldSnapshot, o0_2 newSnapshot, g_2 differ, int generation, o0_2 newList, a1_2 recording) {
        this.oldSnapshot = oldSnapshot;
        this.newSnapshot = newSnapshot;
        this.differ = differ;
        this.generation = generation;
        this.newList = newList;
        this.recording = recording;
    }

    @Override
    public void run() {
        final DiffUtil.ItemCallback items = differ.itemCallback;
        // Diffs the full snapshots, null placeholders included, as one pair of lists; paging's
        // real AsyncPagedListDiffer diffs only the loaded span between the leading and trailing
        // placeholders and offsets the positions by them.
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldSnapshot.size();
            }

            @Override
            public int getNewListSize() {
                return newSnapshot.size();
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean areItemsTheSame(int oldPos, int newPos) {
                Object a = oldSnapshot.get(oldPos);
                Object b = newSnapshot.get(newPos);
                if (a == null || b == null) {
                    return a == b;
                }
                return items.areItemsTheSame(a, b);
            }

            @Override
            @SuppressWarnings("unchecked")
            public boolean areContentsTheSame(int oldPos, int newPos) {
                Object a = oldSnapshot.get(oldPos);
                Object b = newSnapshot.get(newPos);
                if (a == null || b == null) {
                    return a == b;
                }
                return items.areContentsTheSame(a, b);
            }
        }, true);
        differ.b.d.execute(() -> differ.d(oldSnapshot, newSnapshot, diff, generation, newList, recording));
    }
}
