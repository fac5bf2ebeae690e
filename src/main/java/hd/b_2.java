package hd;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The drag selection touch listener of a list: once a long press has started it ({@link #a}
 * set, with start and end at the pressed position), moving the finger extends the range to the
 * item under it and reports the positions that enter or leave the range to {@link #k}; lifting
 * the finger ends it.
 */
public class b_2 implements RecyclerView.OnItemTouchListener {
    /** Whether a drag selection is running. */
    public boolean a;
    /** The position where the drag began. */
    public int b = -1;
    /** The position the drag has reached. */
    public int c = -1;
    /** The first and last positions of the range reported so far. */
    public int i = -1;
    public int j = -1;
    public a_2 k;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        if (!a || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        return action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        if (!a) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                if (child == null) {
                    return;
                }
                int position = recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position != c) {
                    c = position;
                    updateRange();
                }
                return;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finish();
                return;
            default:
        }
    }

    /** Reports the positions that entered or left the range since the last report. */
    private void updateRange() {
        if (k == null || b == -1 || c == -1) {
            return;
        }
        int newStart = Math.min(b, c);
        int newEnd = Math.max(b, c);
        if (i == -1 || j == -1) {
            k.a(newStart, newEnd, true);
        } else {
            if (newStart > i) {
                k.a(i, newStart - 1, false);
            } else if (newStart < i) {
                k.a(newStart, i - 1, true);
            }
            if (newEnd > j) {
                k.a(j + 1, newEnd, true);
            } else if (newEnd < j) {
                k.a(newEnd + 1, j, false);
            }
        }
        i = newStart;
        j = newEnd;
    }

    private void finish() {
        if (k != null) {
            k.b(c);
        }
        a = false;
        b = -1;
        c = -1;
        i = -1;
        j = -1;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
