package hd;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The drag selection touch listener of a list: once a long press has started it ({@link #active}
 * set, with start and end at the pressed position), moving the finger extends the range to the
 * item under it and reports the positions that enter or leave the range to {@link #listener};
 * lifting the finger ends it.
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    /** Whether a drag selection is running. */
    public boolean active;
    /** The position where the drag began. */
    public int start = -1;
    /** The position the drag has reached. */
    public int end = -1;
    /** The first and last positions of the range reported so far. */
    public int rangeStart = -1;
    public int rangeEnd = -1;
    public DragSelectListener listener;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        if (!active || recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        return action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent event) {
        if (!active) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
                if (child == null) {
                    return;
                }
                int position = recyclerView.getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION && position != end) {
                    end = position;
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
        if (listener == null || start == -1 || end == -1) {
            return;
        }
        int newStart = Math.min(start, end);
        int newEnd = Math.max(start, end);
        if (rangeStart == -1 || rangeEnd == -1) {
            listener.onSelectChange(newStart, newEnd, true);
        } else {
            if (newStart > rangeStart) {
                listener.onSelectChange(rangeStart, newStart - 1, false);
            } else if (newStart < rangeStart) {
                listener.onSelectChange(newStart, rangeStart - 1, true);
            }
            if (newEnd > rangeEnd) {
                listener.onSelectChange(rangeEnd + 1, newEnd, true);
            } else if (newEnd < rangeEnd) {
                listener.onSelectChange(newEnd + 1, rangeEnd, false);
            }
        }
        rangeStart = newStart;
        rangeEnd = newEnd;
    }

    private void finish() {
        if (listener != null) {
            listener.onSelectionFinished(end);
        }
        active = false;
        start = -1;
        end = -1;
        rangeStart = -1;
        rangeEnd = -1;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
