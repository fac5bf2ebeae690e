// Stand-in for androidx.paging's AsyncPagedListDiffer.
package k1;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Shows paged lists in an adapter: e is the live list, f the frozen snapshot while a diff runs, g
 * the submission counter, h the load states, i the change callback attached to the live list and
 * k_3 its load-state listener. Diffs run on b.c and are applied on the main thread.
 */
public class g_2 {

    /** The executors of a differ: c runs diffs, d applies them. */
    public static final class Config {
        public final Object c;
        public final Executor d;

        Config(Executor background, Executor main) {
            this.c = background;
            this.d = main;
        }
    }

    /** The adapter's update callback under the differ's names: b removed, d inserted. */
    public static final class Updates {
        public final ListUpdateCallback target;

        Updates(ListUpdateCallback target) {
            this.target = target;
        }

        public void b(int position, int count) {
            target.onRemoved(position, count);
        }

        public void c(int position, int count) {
            target.onChanged(position, count, null);
        }

        public void d(int position, int count) {
            target.onInserted(position, count);
        }
    }

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor();

    public final Config b;
    public o0_2 e;
    public o0_2 f;
    public int g;
    public final m0_2 h = new m0_2();
    public final d_2 i;
    public final f_2 k_3;
    public final DiffUtil.ItemCallback itemCallback;
    private final Updates updates;

    public g_2(androidx.recyclerview.widget.RecyclerView.Adapter adapter, DiffUtil.ItemCallback itemCallback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.b = new Config(DIFF_EXECUTOR, mainHandler::post);
        this.itemCallback = itemCallback;
        this.updates = new Updates(new AdapterListUpdateCallback(adapter));
        this.i = new d_2() {
            @Override
            public void a(int position, int count) {
                updates.c(position, count);
            }

            @Override
            public void b(int position, int count) {
                updates.d(position, count);
            }

            @Override
            public void c(int position, int count) {
                updates.b(position, count);
            }
        };
        this.k_3 = h::a;
    }

    /** The update callback that moves the adapter's rows. */
    public final Updates a() {
        return updates;
    }

    /** Called when the shown list changed from previous to current; then runs commitCallback. */
    public void b(o0_2 previous, o0_2 current, Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /** The number of items shown. */
    public final int c() {
        if (f != null) {
            return f.size();
        }
        return e == null ? 0 : e.size();
    }

    /** Applies a finished diff if no newer list was submitted meanwhile. */
    final void d(o0_2 oldSnapshot, o0_2 newSnapshot, DiffUtil.DiffResult diff, int generation,
            o0_2 newList, a1_2 recording) {
        if (generation != g) {
            return;
        }
        o0_2 previous = f != null ? f : e;
        e = newList;
        f = null;
        diff.dispatchUpdatesTo(updates.target);
        newList.C(recording);
        newList.g(i);
        recording.d(i);
        newList.g(k_3);
        b(previous, newList, null);
    }
}
