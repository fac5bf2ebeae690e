package hd;

/** Told of a drag selection over a list: ranges entering or leaving it, and its end. */
public interface DragSelectListener {

    /** The positions from start to end (both included) entered ({@code selected}) or left the range. */
    void onSelectChange(int start, int end, boolean selected);

    /** The drag selection ended at {@code end}. */
    void onSelectionFinished(int end);
}
